/*
 * Runs the app's launch screen. It first wipes every cached ad-unit ID. If a network is up, it
 * reads the Firestore "app_data" collection and hands completion to FirestoreCompleteListener;
 * offline, it waits two seconds and leaves. The static helpers cacheAdIds, initAdSdks and
 * loadFeatureFlags copy server data into preferences and static fields that the rest of the flow
 * reads, so ads and welcome screens appear only if those helpers have run first. The splash
 * interstitial goes through a fallback chain (AdMob, then Unity, then AdColony, then InMobi),
 * where an empty ID or a failure moves on to the next provider until one shows or openNextScreen
 * runs. showUpdateDialog offers a soft or forced update, then either exits the app or resumes by
 * refetching remote config.
 */
package com.sytevio.safe.browser.privatebrowser.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;
import com.sytevio.safe.browser.privatebrowser.api.RetrofitServiceAds;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.firestore.FirebaseFirestore;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.TextBuilderUtil;
import app.listeners.FirestoreCompleteListener;
import app.listeners.SplashAdLoadListener;
import app.listeners.UnityInitListener;
import app.model.ApiResponse;
import app.model.ServerConfig;
import sdk.InMobiInitListener;

/**
 * Splash activity. Its instance fields hold the per-launch ad objects and update-dialog state,
 * while its static fields hold server config that lives as long as the process and is reachable
 * from any screen through the class.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Last AdMob interstitial loaded for the splash: set in onAdLoaded and set back to null when a
     * load fails.
     */
    public InterstitialAd interstitialAd;
    /**
     * InMobi interstitial created by showInMobiInterstitial; that method's load listener reads
     * this field rather than its callback argument.
     */
    public InMobiInterstitial inMobiInterstitial;
    public FirebaseFirestore firestore;
    /**
     * Installed version as a number, parsed once in onCreate; if parsing failed it would keep its
     * default of 0.0, because the catch does nothing.
     */
    public double version;
    /**
     * The three update thresholds all start at 0.0 until something assigns them.
     */
    public double softUpdateVersion = 0.0;
    public double forceUpdateVersion = 0.0;
    public double specialUpdateVersion = 0.0;

    /**
     * These are static, so they outlive this activity and are shared by every instance for the
     * life of the process; a later launch in the same process sees the earlier values until they
     * are overwritten.
     */
    public static RetrofitServiceAds apiService;
    public static ServerConfig adsConfig;
    public static List<ApiResponse.MoreAppItem> adItems = new ArrayList<>();
    /**
     * Raw flag names. loadFeatureFlags turns membership in this list into the boolean fields
     * below; the list starts empty, so with no server data every flag stays false.
     */
    public static List<String> featureFlags = new ArrayList<>();

    /**
     * Numeric limits from server config, zero until assigned.
     */
    public static int welcomeMoreAppMax = 0;
    public static int moreAppListMax = 0;
    public static int newsAdsAfter = 0;

    // Feature flags
    public static boolean showMoreAppScreen = false;
    /**
     * openNextScreen checks the three welcome flags in order and uses only the first one that is
     * true.
     */
    public static boolean showWelcome1 = false;
    public static boolean showWelcome2 = false;
    public static boolean showWelcome3 = false;
    public static boolean showExit = false;
    public static boolean showNews = false;
    public static boolean showInAppReview = false;

    /**
     * showUpdateDialog uses appName for the dialog title and appends logoName to imageBaseUrl to
     * build the logo address.
     */
    public String appName;
    public String logoName;
    public String softUpdateTitle;
    public String forceUpdateTitle;
    public String specialUpdateTitle;
    /**
     * Kept in a field so the button listeners can dismiss the same dialog they belong to.
     */
    public Dialog updateDialog;

    /**
     * Self-reference passed as the Dialog's context in showUpdateDialog.
     */
    public SplashActivity activityContext;
    public static String newsBaseUrl = "";

    /**
     * Prefix for logoName when the update dialog loads its logo; while it is empty, logoName alone
     * is the load target.
     */
    public static String imageBaseUrl = "";
    public static String liveBaseUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activityContext = this;

        // Obtain the default Firestore instance
        firestore = FirebaseFirestore.getInstance();

        try {
            // Parsed from a fixed literal, so the catch below is never expected to run.
            version = Double.parseDouble("1.12");
        } catch (NumberFormatException e) {
        }

        // Clear previous ad IDs
        MyApplication.setPref("app_open", "");
        // Every key is reset to an empty string before anything else. A provider or slot missing
        // from the next server response then reads as empty, and initAdSdks and every show method
        // treat an empty ID as "skip this provider", so IDs from an earlier launch are not reused.
        MyApplication.setPref("app_open_splash", "");
        MyApplication.setPref("interstitial", "");
        MyApplication.setPref("interstitial_splash", "");
        MyApplication.setPref("interstitial_welcome", "");
        MyApplication.setPref("interstitial_exit", "");
        MyApplication.setPref("interstitial_login", "");
        MyApplication.setPref("interstitial_plus", "");

        MyApplication.setPref("banner", "");
        MyApplication.setPref("banner_90_medium", "");
        MyApplication.setPref("banner_home", "");
        MyApplication.setPref("banner_300x250", "");
        MyApplication.setPref("banner_300x250_scroll", "");
        MyApplication.setPref("banner_300x250_home", "");
        MyApplication.setPref("banner_300x250_welcome", "");
        MyApplication.setPref("banner_300x250_exit", "");
        MyApplication.setPref("banner_inline_adaptive", "");
        MyApplication.setPref("banner_inline_adaptive_home", "");
        MyApplication.setPref("banner_inline_adaptive_scroll", "");

        MyApplication.setPref("native_ads", "");
        MyApplication.setPref("native_medium", "");
        MyApplication.setPref("native_banner", "");
        MyApplication.setPref("native_banner_home", "");
        MyApplication.setPref("native_news", "");
        MyApplication.setPref("native_home", "");
        MyApplication.setPref("native_menu", "");
        MyApplication.setPref("native_small", "");
        MyApplication.setPref("native_small_home", "");
        MyApplication.setPref("native_small_scroll", "");
        MyApplication.setPref("native_popup", "");
        MyApplication.setPref("native_scroll", "");
        MyApplication.setPref("native_welcome", "");
        MyApplication.setPref("native_welcome_scroll", "");
        MyApplication.setPref("native_exit", "");

        MyApplication.setPref("reward_common", "");
        MyApplication.setPref("reward_templates", "");
        MyApplication.setPref("reward_remove_tag", "");

        MyApplication.setPref("reward_interstitial_common", "");
        MyApplication.setPref("reward_interstitial_templates", "");
        MyApplication.setPref("reward_interstitial_remove_tag", "");

        MyApplication.setPref("applovin_banner", "");
        MyApplication.setPref("applovin_banner_300x250", "");
        MyApplication.setPref("applovin_native", "");
        MyApplication.setPref("applovin_interstitial", "");
        MyApplication.setPref("applovin_reward", "");

        MyApplication.setPref("unity_banner", "");
        MyApplication.setPref("unity_banner_300x250", "");
        MyApplication.setPref("unity_interstitial", "");
        MyApplication.setPref("unity_reward_social", "");
        MyApplication.setPref("unity_app_id", "");

        MyApplication.setPref("adcolony_banner", "");
        MyApplication.setPref("adcolony_banner_300x250", "");
        MyApplication.setPref("adcolony_interstitial", "");
        MyApplication.setPref("adcolony_reward", "");
        MyApplication.setPref("adcolony_app_id", "");

        MyApplication.setPref("inmobi_app_id", "");
        MyApplication.setPref("inmobi_banner", "");
        MyApplication.setPref("inmobi_banner_300x250", "");
        MyApplication.setPref("inmobi_native", "");
        MyApplication.setPref("inmobi_interstitial", "");
        MyApplication.setPref("inmobi_reward", "");

        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        // Connecting counts as online as well as connected, so a network that is still coming up
        // takes the Firestore path.
        ConnectivityManager onlineDetectorObject = (ConnectivityManager)
                SplashActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = onlineDetectorObject.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (isConnected) {
            // Read the "app_data" collection once and continue when it completes
            // Nothing in this branch calls openNextScreen. Leaving the splash after the read
            // depends entirely on this completion listener.
            firestore.collection("app_data").get().addOnCompleteListener(new FirestoreCompleteListener(this));
        } else {
            // Offline, no config is read: every ad ID stays empty and the feature flags keep their
            // current values. After 2000 ms the flow goes straight to openNextScreen. The
            // no-argument Handler binds to the looper of the calling thread, which here is the
            // main thread running onCreate.
            new Handler().postDelayed(this::openNextScreen, 2000);
        }

    }

    /** The splash interstitial's load callback; AdDismissCallback reads the splash through it. */
    public abstract class SplashAdListener extends InterstitialAdLoadCallback {
        public final SplashActivity splashActivity = SplashActivity.this;
    }

    /**
     * Picks exactly one destination: WelcomeActivity if showWelcome1 is set, else
     * WelcomeActivity2, else WelcomeActivity3, else MainActivity. For example, with showWelcome1
     * false and both showWelcome2 and showWelcome3 true, WelcomeActivity2 opens. Every branch
     * finishes the splash so Back does not return to it. This method is called from the offline
     * timer and from the end of every ad path.
     */
    public final void openNextScreen() {
        if (showWelcome1) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            // FLAG_ACTIVITY_NO_USER_ACTION marks the switch as not started by the user, so the
            // splash does not receive onUserLeaveHint for it; the MainActivity branch does not set
            // this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivity(intent);
            finish();
        } else if (showWelcome2) {
            Intent intent = new Intent(this, WelcomeActivity2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivity(intent);
            finish();
        } else if (showWelcome3) {
            Intent intent = new Intent(this, WelcomeActivity3.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Starts AdColony, Unity Ads and InMobi independently, each only if its app ID is stored, and
     * skips any whose ID is null or empty. It relies on cacheAdIds having stored the IDs;
     * otherwise the preferences still hold the empty strings written in onCreate and no SDK is
     * started.
     */
    public static void initAdSdks(SplashActivity activity) {
        String appKey = MyApplication.getPref("adcolony_app_id");
        if (appKey != null && !appKey.equals("")) {
            AdColony.configure(activity, new AdColonyAppOptions(), appKey);

            Log.println(Log.ASSERT, "TAG--", "*****************************\n AdColony.configure\n*******************************");
        }

        String unityGameID = MyApplication.getPref("unity_app_id");
        if (unityGameID != null && !unityGameID.equals("")) {
            // Test mode is off (false); the initialisation result arrives through
            // UnityInitListener.
            UnityAds.initialize(activity, unityGameID, false, new UnityInitListener());
        }

        String accountId = MyApplication.getPref("inmobi_app_id");
        if (accountId != null && !accountId.equals("")) {
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
            // The consent object states that consent information is available and sets the gdpr
            // field to the string "0". If put throws, the exception is only printed and init still
            // runs with whatever was already put.
            JSONObject consentObject = new JSONObject();
            try {
                consentObject.put("gdpr_consent_available", true);
                consentObject.put("gdpr", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            InMobiSdk.init(activity, accountId, consentObject, new InMobiInitListener());
        }
    }

    /**
     * First step of the splash ad chain. A null or empty AdMob unit ID skips straight to Unity;
     * otherwise the ad is loaded and shown as soon as it arrives, and a failed load also falls
     * through to Unity. Nothing here calls openNextScreen directly: after a shown ad, leaving the
     * splash is left to AdDismissCallback.
     */
    public final void showAdMobInterstitial(String adUnitId) {
        if (adUnitId == null || adUnitId.equals("")) {
            showUnityInterstitial(MyApplication.getPref("unity_interstitial"));
        } else {
            InterstitialAd.load(SplashActivity.this, adUnitId,
                    new AdRequest.Builder().build(),
                    new SplashAdListener() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            interstitialAd = ad;
                            // Shown the moment it loads; the dismiss callback is attached to the
                            // same instance right after show() is called.
                            ad.show(SplashActivity.this);

                            interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Cleared so the field never keeps an ad from an earlier attempt after
                            // a failed load.
                            interstitialAd = null;
                            showUnityInterstitial(MyApplication.getPref("unity_interstitial"));
                        }
                    });
        }
    }

    /**
     * Last provider in the chain, so an empty ID, a failed load, an ad that is not ready, a
     * display failure and a dismissal all end in openNextScreen. The ID must be a decimal long
     * placement number; a non-numeric value makes Long.parseLong throw NumberFormatException out
     * of this method before any listener exists.
     */
    public final void showInMobiInterstitial(String accountId) {
        if (accountId == null || accountId.equals("")) {
            openNextScreen();
        } else {
            long placementId = Long.parseLong(accountId);
            InterstitialAdEventListener listener = new InterstitialAdEventListener() {
                @Override
                public void onAdDisplayed(@NonNull InMobiInterstitial interstitial, @NonNull AdMetaInfo info) {
                }

                @Override
                public void onAdFetchSuccessful(@NonNull InMobiInterstitial interstitial, @NonNull AdMetaInfo info) {
                }

                @Override
                public void onAdLoadSucceeded(@NonNull InMobiInterstitial interstitial, @NonNull AdMetaInfo info) {
                    // Checks readiness once more before showing; if the ad is not ready, the
                    // splash moves on instead of waiting.
                    if (inMobiInterstitial.isReady()) {
                        inMobiInterstitial.show();
                    } else {
                        openNextScreen();
                    }
                }

                @Override
                public void onAdLoadFailed(
                        @NonNull InMobiInterstitial interstitial,
                        @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                    openNextScreen();
                }

                @Override
                public void onAdWillDisplay(@NonNull InMobiInterstitial interstitial) {
                }

                @Override
                public void onAdDisplayFailed(@NonNull InMobiInterstitial interstitial) {
                    openNextScreen();
                }

                @Override
                public void onAdDismissed(@NonNull InMobiInterstitial interstitial) {
                    openNextScreen();
                }

                @Override
                public void onAdClicked(
                        @NonNull InMobiInterstitial interstitial,
                        @NonNull Map<Object, Object> map) {
                }

                @Override
                public void onUserLeftApplication(@NonNull InMobiInterstitial interstitial) {
                }

                @Override
                public void onRewardsUnlocked(
                        @NonNull InMobiInterstitial interstitial,
                        @NonNull Map<Object, Object> map) {

                }
            };

            // Assigned to the field before load(), so when the listener reads inMobiInterstitial
            // during callbacks it finds this instance.
            inMobiInterstitial = new InMobiInterstitial(this, placementId, listener);
            inMobiInterstitial.load();
        }
    }

    /**
     * Second provider. The argument is the stored Unity interstitial placement; null or empty
     * skips to AdColony. A failed load or a failed show also falls through to AdColony, while a
     * completed show opens the next screen whatever its completion state.
     */
    public final void showUnityInterstitial(String unityGameID) {
        if (unityGameID == null || unityGameID.equals("")) {
            showAdColonyInterstitial(MyApplication.getPref("adcolony_interstitial"));
        } else {
            UnityAds.load(unityGameID, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // Shows the placement that just loaded, using the ID passed back by the load
                    // callback.
                    UnityAds.show(SplashActivity.this, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(
                                String placementId,
                                UnityAds.UnityAdsShowError error,
                                String message) {
                            showAdColonyInterstitial(MyApplication.getPref("adcolony_interstitial"));
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowComplete(
                                String placementId,
                                UnityAds.UnityAdsShowCompletionState state) {
                            openNextScreen();
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(
                        String placementId,
                        UnityAds.UnityAdsLoadError error,
                        String message) {

                    showAdColonyInterstitial(MyApplication.getPref("adcolony_interstitial"));
                }
            });
        }
    }

    /**
     * Third provider: an empty ID or an unfilled request hands off to InMobi. On fill, a new
     * listener replaces the request listener on the ad, so only closing the shown ad leads to
     * openNextScreen.
     */
    public final void showAdColonyInterstitial(String appId) {
        if (appId == null || appId.equals("")) {
            showInMobiInterstitial(MyApplication.getPref("inmobi_interstitial"));
        } else {
            AdColony.requestInterstitial(appId, new AdColonyInterstitialListener() {
                @Override
                public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                    adColonyInterstitial.setListener(new AdColonyInterstitialListener() {
                        @Override
                        public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                        }

                        @Override
                        public void onClosed(AdColonyInterstitial ad) {
                            super.onClosed(ad);
                            openNextScreen();
                        }
                    });
                    // Shown immediately on fill. The onExpiring callback below only matters for an
                    // ad that is held and never shown.
                    adColonyInterstitial.show();
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {

                    // Moves on to the final provider, InMobi, which ends the chain one way or
                    // another.
                    showInMobiInterstitial(MyApplication.getPref("inmobi_interstitial"));
                }

                @Override
                public void onExpiring(AdColonyInterstitial ad) {
                }
            }, new AdColonyAdOptions());
        }
    }

    /**
     * Copies ad-unit IDs from a server response into preferences, one block per provider. A
     * provider whose model is null is skipped, so its keys keep their earlier values (the empty
     * strings from onCreate when it has run); a null ads object writes nothing. Values are passed
     * on exactly as the getters return them, null included, which is why initAdSdks and the show
     * methods test for null as well as empty.
     */
    public static void cacheAdIds(ApiResponse.ResponseData responseData) {
        // Store the ad IDs from the response in the preferences
        if (responseData.getAds() != null) {
            if (responseData.getAds().getAdmobModel() != null) {
                ApiResponse.AdUnitIds ids = responseData.getAds().getAdmobModel();
                MyApplication.setPref("interstitial", ids.getInterstitial());

                MyApplication.setPref("interstitial_splash", ids.getInterstitialSplash());
                MyApplication.setPref("interstitial_exit", ids.getInterstitialExit());
                MyApplication.setPref("interstitial_welcome", ids.getInterstitialWelcome());
                MyApplication.setPref("interstitial_login", ids.getInterstitialLogin());
                MyApplication.setPref("interstitial_plus", ids.getInterstitialPlus());

                MyApplication.setPref("native_ads", ids.getNativeAds());
                MyApplication.setPref("native_medium", ids.getNativeMedium());
                MyApplication.setPref("native_banner", ids.getNativeBanner());
                MyApplication.setPref("native_banner_home", ids.getNativeBannerHome());
                MyApplication.setPref("native_news", ids.getNativeNews());
                MyApplication.setPref("native_home", ids.getNativeHome());
                MyApplication.setPref("native_welcome", ids.getNativeWelcome());
                MyApplication.setPref("native_exit", ids.getNativeExit());
                MyApplication.setPref("native_popup", ids.getNativePopup());
                MyApplication.setPref("native_scroll", ids.getNativeScroll());
                MyApplication.setPref("native_welcome_scroll", ids.getNativeWelcomeScroll());
                MyApplication.setPref("native_menu", ids.getNativeMenu());
                MyApplication.setPref("native_small", ids.getNativeSmall());
                MyApplication.setPref("native_small_home", ids.getNativeSmallHome());
                MyApplication.setPref("native_small_scroll", ids.getNativeSmallScroll());

                MyApplication.setPref("banner", ids.getBanner());
                MyApplication.setPref("banner_90_medium", ids.getBanner90Medium());
                MyApplication.setPref("banner_300x250", ids.getBanner300x250());
                MyApplication.setPref("banner_300x250_scroll", ids.getBanner300x250Scroll());
                MyApplication.setPref("banner_300x250_home", ids.getBanner300x250Home());
                MyApplication.setPref("banner_300x250_welcome", ids.getBanner300x250Welcome());
                MyApplication.setPref("banner_300x250_exit", ids.getBanner300x250Exit());
                MyApplication.setPref("banner_home", ids.getBannerHome());
                MyApplication.setPref("banner_inline_adaptive", ids.getBannerInlineAdaptive());
                MyApplication.setPref("banner_inline_adaptive_home", ids.getBannerInlineAdaptiveHome());
                MyApplication.setPref("banner_inline_adaptive_scroll", ids.getBannerInlineAdaptiveScroll());

                MyApplication.setPref("app_open", ids.getAppOpen());
                MyApplication.setPref("app_open_splash", ids.getAppOpenSplash());

                // Preference keys do not always match the getter names: reward_common is filled
                // from getReward() and reward_interstitial_common from getRewardInterstitial().
                MyApplication.setPref("reward_remove_tag", ids.getRewardRemoveTag());
                MyApplication.setPref("reward_interstitial_remove_tag", ids.getRewardInterstitialRemoveTag());
                MyApplication.setPref("reward_templates", ids.getRewardTemplates());
                MyApplication.setPref("reward_interstitial_templates", ids.getRewardInterstitialTemplates());
                MyApplication.setPref("reward_common", ids.getReward());
                MyApplication.setPref("reward_interstitial_common", ids.getRewardInterstitial());
            }

            if (responseData.getAds().getAppLovinModel() != null) {
                // AppLovin, Unity, AdColony and InMobi reuse the same AdUnitIds type but read only
                // some of its getters; applovin_native and inmobi_native both come from
                // getNativeAds().
                ApiResponse.AdUnitIds ids = responseData.getAds().getAppLovinModel();

                MyApplication.setPref("applovin_banner", ids.getBanner());
                MyApplication.setPref("applovin_banner_300x250", ids.getBanner300x250());
                MyApplication.setPref("applovin_native", ids.getNativeAds());
                MyApplication.setPref("applovin_interstitial", ids.getInterstitial());
                MyApplication.setPref("applovin_reward", ids.getReward());
            }

            if (responseData.getAds().getUnityModel() != null) {
                ApiResponse.AdUnitIds ids = responseData.getAds().getUnityModel();

                MyApplication.setPref("unity_banner", ids.getBanner());
                MyApplication.setPref("unity_banner_300x250", ids.getBanner300x250());
                MyApplication.setPref("unity_interstitial", ids.getInterstitial());
                MyApplication.setPref("unity_reward_social", ids.getReward());
                // initAdSdks passes unity_app_id to UnityAds.initialize, while the splash chain
                // loads unity_interstitial.
                MyApplication.setPref("unity_app_id", ids.getAppId());
            }

            if (responseData.getAds().getAdColonyModel() != null) {
                ApiResponse.AdUnitIds ids = responseData.getAds().getAdColonyModel();

                MyApplication.setPref("adcolony_banner", ids.getBanner());
                MyApplication.setPref("adcolony_banner_300x250", ids.getBanner300x250());
                MyApplication.setPref("adcolony_interstitial", ids.getInterstitial());
                MyApplication.setPref("adcolony_reward", ids.getReward());
                // adcolony_app_id feeds AdColony.configure in initAdSdks; adcolony_interstitial is
                // what showAdColonyInterstitial requests.
                MyApplication.setPref("adcolony_app_id", ids.getAppId());
            }

            if (responseData.getAds().getInMobiModel() != null) {
                ApiResponse.AdUnitIds ids = responseData.getAds().getInMobiModel();

                MyApplication.setPref("inmobi_app_id", ids.getAppId());
                MyApplication.setPref("inmobi_banner", ids.getBanner());
                MyApplication.setPref("inmobi_banner_300x250", ids.getBanner300x250());
                MyApplication.setPref("inmobi_native", ids.getNativeAds());
                // showInMobiInterstitial parses inmobi_interstitial with Long.parseLong, so it
                // must be a numeric placement.
                MyApplication.setPref("inmobi_interstitial", ids.getInterstitial());
                MyApplication.setPref("inmobi_reward", ids.getReward());
            }
        }

        // Read back the stored ad IDs
        String interstitial = MyApplication.getPref("interstitial");
        // Each stored ID is read back into a local after the writes; the values reflect this
        // response and, for skipped providers, whatever those keys held before.
        String interstitialSplash = MyApplication.getPref("interstitial_splash");
        String interstitialWelcome = MyApplication.getPref("interstitial_welcome");
        String interstitialExit = MyApplication.getPref("interstitial_exit");
        String interstitialLogin = MyApplication.getPref("interstitial_login");
        String interstitialPlus = MyApplication.getPref("interstitial_plus");
        String nativeAds = MyApplication.getPref("native_ads");
        String nativeMedium = MyApplication.getPref("native_medium");
        String nativeBanner = MyApplication.getPref("native_banner");
        String nativeBannerHome = MyApplication.getPref("native_banner_home");
        String nativeNews = MyApplication.getPref("native_news");
        String nativeHome = MyApplication.getPref("native_home");
        String nativeWelcome = MyApplication.getPref("native_welcome");
        String nativeExit = MyApplication.getPref("native_exit");
        String nativePopup = MyApplication.getPref("native_popup");
        String nativeScroll = MyApplication.getPref("native_scroll");
        String nativeWelcomeScroll = MyApplication.getPref("native_welcome_scroll");
        String nativeMenu = MyApplication.getPref("native_menu");
        String nativeSmall = MyApplication.getPref("native_small");
        String nativeSmallHome = MyApplication.getPref("native_small_home");
        String nativeSmallScroll = MyApplication.getPref("native_small_scroll");
        String banner = MyApplication.getPref("banner");
        String banner90Medium = MyApplication.getPref("banner_90_medium");
        String bannerHome = MyApplication.getPref("banner_home");
        String banner300x250 = MyApplication.getPref("banner_300x250");
        String banner300x250Scroll = MyApplication.getPref("banner_300x250_scroll");
        String banner300x250Home = MyApplication.getPref("banner_300x250_home");
        String banner300x250Welcome = MyApplication.getPref("banner_300x250_welcome");
        String banner300x250Exit = MyApplication.getPref("banner_300x250_exit");
        String bannerInlineAdaptive = MyApplication.getPref("banner_inline_adaptive");
        String bannerInlineAdaptiveHome = MyApplication.getPref("banner_inline_adaptive_home");
        String bannerInlineAdaptiveScroll = MyApplication.getPref("banner_inline_adaptive_scroll");
        String appOpen = MyApplication.getPref("app_open");
        String appOpenSplash = MyApplication.getPref("app_open_splash");
        String rewardRemoveTag = MyApplication.getPref("reward_remove_tag");
        String rewardInterstitialRemoveTag = MyApplication.getPref("reward_interstitial_remove_tag");
        String rewardTemplates = MyApplication.getPref("reward_templates");
        String rewardInterstitialTemplates = MyApplication.getPref("reward_interstitial_templates");
        String rewardCommon = MyApplication.getPref("reward_common");
        String rewardInterstitialCommon = MyApplication.getPref("reward_interstitial_common");

        String applovinInterstitial = MyApplication.getPref("applovin_interstitial");
        String applovinBanner = MyApplication.getPref("applovin_banner");
        String applovinBanner300x250 = MyApplication.getPref("applovin_banner_300x250");
        String applovinNative = MyApplication.getPref("applovin_native");
        String applovinReward = MyApplication.getPref("applovin_reward");
        String unityInterstitial = MyApplication.getPref("unity_interstitial");
        String unityBanner = MyApplication.getPref("unity_banner");
        String unityRewardSocial = MyApplication.getPref("unity_reward_social");
        String unityAppId = MyApplication.getPref("unity_app_id");
        String adcolonyInterstitial = MyApplication.getPref("adcolony_interstitial");
        String adcolonyBanner = MyApplication.getPref("adcolony_banner");
        String adcolonyBanner300x250 = MyApplication.getPref("adcolony_banner_300x250");
        String adcolonyReward = MyApplication.getPref("adcolony_reward");
        String adcolonyAppId = MyApplication.getPref("adcolony_app_id");
        String inMobiAppId = MyApplication.getPref("inmobi_app_id");
        String inMobiInterstitial = MyApplication.getPref("inmobi_interstitial");
        String inMobiBanner = MyApplication.getPref("inmobi_banner");
        String inMobiBanner300x250 = MyApplication.getPref("inmobi_banner_300x250");
        String inMobiNative = MyApplication.getPref("inmobi_native");
        String inMobiReward = MyApplication.getPref("inmobi_reward");
    }

    /**
     * Turns names in featureFlags into the static booleans. It only ever sets flags to true: a
     * name missing from the list leaves its flag as it was, and a null or empty list changes
     * nothing. For example, a list of is_show_welcome2 and is_show_news sets showWelcome2 and
     * showNews and leaves the rest alone. It must run after featureFlags is filled and before
     * openNextScreen for the welcome choice to follow it.
     */
    public static void loadFeatureFlags() {
        if (featureFlags != null && featureFlags.size() > 0) {
            if (featureFlags.contains("is_show_more_app_screen")) {
                showMoreAppScreen = true;
            }

            if (featureFlags.contains("is_show_welcome1")) {
                showWelcome1 = true;
            }

            if (featureFlags.contains("is_show_welcome2")) {
                showWelcome2 = true;
            }

            if (featureFlags.contains("is_show_welcome3")) {
                showWelcome3 = true;
            }

            if (featureFlags.contains("is_show_exit")) {
                showExit = true;
            }

            if (featureFlags.contains("is_show_news")) {
                showNews = true;
            }

            // Matched by exact string; unlike the other names, this one has no is_ prefix.
            if (featureFlags.contains("in_app_review")) {
                showInAppReview = true;
            }
        }
    }

    /**
     * Builds and shows an update prompt. updateType is compared to "force" ignoring case, so
     * "FORCE" also counts, and any other value is treated as a soft update; it decides the button
     * labels and what the negative button does. A null updateType throws NullPointerException at
     * the first comparison.
     */
    public final void showUpdateDialog(String msg, String updateType) {
        updateDialog = new Dialog(activityContext);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so Back and taps outside do not close it; the user must pick a button.
        updateDialog.setCancelable(false);
        updateDialog.setContentView(R.layout.layout_app_update);
        // The window is sized after setContentView: width fills the screen and height wraps the
        // layout.
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = updateDialog.findViewById(R.id.tvTitle);
        // The title is appName appended to an empty builder, so it shows just the app name.
        tvTitle.setText(TextBuilderUtil.create("").append(appName).toString());

        TextView tvMsg = updateDialog.findViewById(R.id.tvMsg);
        tvMsg.setText(msg);

        ImageView ivLogo = updateDialog.findViewById(R.id.iv_logo);
        // Loads the logo from imageBaseUrl + logoName as a bitmap, cropped to fill the view, with
        // app_logo shown while it loads.
        Glide.with(this).asBitmap().load(imageBaseUrl + logoName)
                .placeholder(R.drawable.app_logo)
                .centerCrop()
                .into(ivLogo);

        TextView tvNo = updateDialog.findViewById(R.id.tvNo);
        TextView tvYes = updateDialog.findViewById(R.id.tvYes);

        if (updateType.equalsIgnoreCase("force")) {
            tvYes.setText(R.string.updateNow);
            tvNo.setText(R.string.exit);
        } else {
            tvYes.setText(R.string.update);
            tvNo.setText(R.string.notNow);
        }

        // Negative button. For a forced update it finishes every activity in the task and ends the
        // process. For a soft update it refetches remote config and lets SplashAdLoadListener
        // continue the launch when the fetch completes; the listener is bound to this activity, so
        // it is dropped if the activity stops first.
        tvNo.setOnClickListener(view -> {
            updateDialog.dismiss();

            if (updateType.equalsIgnoreCase("force")) {
                finishAffinity();
                System.exit(0);
            } else {
                updateDialog.dismiss();
                MyApplication.remoteConfig.fetchRemoteConfig()
                        .addOnCompleteListener(this, new SplashAdLoadListener(this));
            }
        });

        // Positive button, in both modes: opens this package's store listing, then exits the app,
        // so accepting a soft update here also ends the session.
        tvYes.setOnClickListener(view -> {
            updateDialog.dismiss();

            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }

            finishAffinity();
            System.exit(0);
        });

        // Transparent window background, so only the layout's own background shows around the
        // content.
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        updateDialog.show();
    }
}
