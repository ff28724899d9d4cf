/*
 * Loads and shows ads from AdMob, AppLovin MAX, Unity Ads, AdColony and InMobi through static
 * fields. Each load method stores its result in a field for a tid string. On an empty unit id or a
 * failed load it passes the same tid to the next network. Interstitials and standard banners go
 * AdMob, AppLovin, Unity, AdColony, InMobi; 300x250 banners go AdMob, AppLovin, AdColony, InMobi;
 * natives go AdMob, AppLovin, InMobi. The non-AdMob steps record their network in a provider
 * field, which the slot-level show methods read to pick a renderer and then reset to ADMOB before
 * reloading. Show methods use only what the fields hold when called; some views are stored when a
 * load starts, others only when it succeeds.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdkUtils;
import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.squareup.picasso.Picasso;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Map;

public final class AdManager {
    /**
     * Provider fields name the network whose cached ad a slot-level show method renders. They
     * start as ADMOB. The AppLovin, Unity, AdColony and InMobi load methods overwrite the field
     * for each tid they map as soon as that network is tried. After a fall-through the field
     * therefore names the last network attempted, not necessarily one that filled. The show
     * methods read the field, then set it back to ADMOB before starting a new AdMob load.
     */
    public static String bannerHomeProvider = "ADMOB";
    public static String bannerCommonProvider = "ADMOB";
    public static String interstitialWelcomeProvider = "ADMOB";
    public static String interstitialExitProvider = "ADMOB";
    public static String interstitialCommonProvider = "ADMOB";
    public static String nativeAnWelcomeProvider = "ADMOB";
    public static String nativeAnExitProvider = "ADMOB";
    public static String nativeAnMenuProvider = "ADMOB";
    public static String nativeAnSmallScrollProvider = "ADMOB";
    public static String nativeAnNewsProvider = "ADMOB";
    public static String nativeAnBannerProvider = "ADMOB";
    public static String nativeAnBannerHomeProvider = "ADMOB";
    public static String nativeAsnExitProvider = "ADMOB";
    public static String banner300WelcomeProvider = "ADMOB";
    public static String banner300ExitProvider = "ADMOB";
    public static String banner300ScrollProvider = "ADMOB";
    public static String banner300AiaScrollProvider = "ADMOB";
    public static String nativeAsnWelcomeProvider = "ADMOB";
    public static String nativeAsnScrollProvider = "ADMOB";

    //admob
    public static InterstitialAd interstitialSplash;
    /**
     * AdMob interstitial slots, one per tid: aiSplash, aiWelcome, aiCommon, aiExit, aiLogin and
     * aiPlus. loadAdmobInterstitial sets a slot to the loaded ad on success and to null on
     * failure. interstitialCurrent holds the ad most recently picked by a show method, and nothing
     * in this class clears it.
     */
    public static InterstitialAd interstitialWelcome;
    public static InterstitialAd interstitialExit;
    public static InterstitialAd interstitialCommon;
    public static InterstitialAd interstitialLogin;
    public static InterstitialAd interstitialPlus;
    public static InterstitialAd interstitialCurrent;
    /**
     * AdMob native slots, filled by loadAdmobNative only on success, so a failed load leaves the
     * previous ad. The mapping is not name for name: asnExit fills nativeAdExitScreen while anExit
     * fills nativeAdExit. anWelcome and anScroll fill the Inline fields, and asnScroll fills
     * nativeAdScroll. nativeAdCurrent is the ad showAdmobNativeAd last selected.
     */
    public static NativeAd nativeAdWelcome;
    public static NativeAd nativeAdHome;
    public static NativeAd nativeAdExitScreen;
    public static NativeAd nativeAdCommon;
    public static NativeAd nativeAdSmall;
    public static NativeAd nativeAdSmallHome;
    public static NativeAd nativeAdSmallScroll;
    public static NativeAd nativeAdScroll;
    public static NativeAd nativeAdCurrent;
    public static NativeAd nativeAdInlineWelcome;
    public static NativeAd nativeAdInlineScroll;
    public static NativeAd nativeAdPopup;
    public static NativeAd nativeAdExit;
    public static NativeAd nativeAdMenu;
    public static NativeAd nativeAdMedium;
    public static NativeAd nativeAdNews;
    public static NativeAd nativeAdBanner;
    public static NativeAd nativeAdBannerHome;
    /**
     * AdMob banner views. loadAdmobBanner assigns the abHome, abCommon and ab90 views as soon as
     * their load starts, before any result. loadAdmobBanner300 does the same for the 300 fields.
     * admobBannerCurrent and admobBanner300Current point at the view of the most recent load. The
     * Display fields hold the view a show method last attached.
     */
    public static AdView admobBannerHomeSlot;
    public static AdView admobBannerCommon;
    public static AdView admobBanner90;
    public static AdView admobBannerCurrent;
    /**
     * Receives the inline adaptive banner from loadAdmobInlineBanner. showAdmobCachedBanner copies
     * it into admobBannerCached whenever it is non-null, so once set, the cached field follows
     * this one.
     */
    public static AdView admobBannerPending;
    public static AdView admobBannerCached;
    public static AdView admobBannerDisplay;
    public static AdView admobBanner300Home;
    public static AdView admobBanner300Welcome;
    public static AdView admobBanner300Exit;
    public static AdView admobBanner300Common;
    public static AdView admobBanner300Current;
    public static AdView admobBanner300Scroll;
    public static AdView admobBanner300Display;
    public static AdView admobInlineBanner;

    //unity
    public static BannerView unityBanner;

    //applovin
    public static MaxAdView applovinBanner;
    /**
     * applovinBanner is the view of the latest AppLovin banner request. applovinBannerCached is
     * set from it only in onAdLoaded, so showApplovinBannerAd attaches only a banner that has
     * loaded at least once.
     */
    public static MaxAdView applovinBannerCached;
    /**
     * Replaced by each loadApplovinInterstitial call with a non-empty id and shared by every
     * interstitial tid; the show methods check isReady before showing it.
     */
    public static MaxInterstitialAd applovinInterstitial;
    public static MaxNativeAdLoader applovinNativeLoader;
    /**
     * Template view handed to the latest AppLovin native request. The view the SDK delivers in
     * onNativeAdLoaded goes into the per-tid field below. applovinNativeDisplayView is a scratch
     * reference that showApplovinNativeAd sets and then nulls.
     */
    public static MaxNativeAdView applovinNativeViewCurrent;
    public static MaxNativeAdView applovinNativeWelcomeView;
    public static MaxNativeAdView applovinNativeHomeView;
    public static MaxNativeAdView applovinNativeExitView;
    public static MaxNativeAdView applovinNativeCommonView;
    public static MaxNativeAdView applovinNativeSmallView;
    public static MaxNativeAdView applovinNativeSmallHomeView;
    public static MaxNativeAdView applovinNativeSmallScrollView;
    public static MaxNativeAdView applovinNativeScrollView;
    public static MaxNativeAdView applovinNativeMenuView;
    public static MaxNativeAdView applovinNativeMediumView;
    public static MaxNativeAdView applovinNativeNewsView;
    public static MaxNativeAdView applovinNativeBannerView;
    public static MaxNativeAdView applovinNativeBannerHomeView;
    public static MaxNativeAdView applovinNativePopupView;
    /**
     * Assigned when loadApplovinBanner300 starts, not when it succeeds, so showApplovinMrecAd can
     * attach a view whose request is still running.
     */
    public static MaxAdView applovinMrec;
    public static MaxNativeAdView applovinNativeDisplayView;
    public static MaxNativeAdView applovinNativeInlineWelcomeView;
    public static MaxNativeAdView applovinNativeInlineExitView;
    public static MaxNativeAdView applovinNativeScrollAsnView;

    //adcolony
    public static AdColonyAdView adColonyBanner;
    /**
     * Set on fill and set back to null once shown, so each AdColony 300x250 view is attached once.
     * adColonyBanner, by contrast, stays set after showing.
     */
    public static AdColonyAdView adColonyBanner300;
    /**
     * Set when an AdColony interstitial request is filled. It is kept after showing and after
     * expiry, since onExpiring does nothing.
     */
    public static AdColonyInterstitial adColonyInterstitial;

    //inmobi
    public static InMobiBanner inmobiBanner;
    /**
     * The Cached fields take the banner passed to onAdLoadSucceeded. inmobiBanner and
     * inmobiBanner300 point at the view of the newest request, loaded or not.
     */
    public static InMobiBanner inmobiBannerCached;
    public static InMobiBanner inmobiBanner300;
    public static InMobiBanner inmobiBanner300Cached;
    public static InMobiInterstitial inmobiInterstitial;
    public static InMobiNative inmobiNative;
    /**
     * inmobiNative is the latest native request. inmobiNativeLoaded is the last one that loaded
     * and is shared by every native tid.
     */
    public static InMobiNative inmobiNativeLoaded;

    /**
     * Attaches the AdMob 300x250 banner chosen by tid (asbHome, asbWelcome, asbExit, asbCommon or
     * asbScroll) to parentView. The label is shown while the container is rebuilt and hidden at
     * the end, whether or not a banner existed.
     */
    public static void showAdmobBanner300Ad(FrameLayout parentView, TextView textView, String tid) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        // Clearing first leaves the container with at most the one ad view added below.
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }

        // A tid whose slot is null, or an unknown tid, leaves admobBanner300Display as it was. The
        // banner last shown by this method is then moved into this container again.
        if (tid.equals("asbHome") && admobBanner300Home != null) {
            admobBanner300Display = admobBanner300Home;
        } else if (tid.equals("asbWelcome") && admobBanner300Welcome != null) {
            admobBanner300Display = admobBanner300Welcome;
        } else if (tid.equals("asbExit") && admobBanner300Exit != null) {
            admobBanner300Display = admobBanner300Exit;
        } else if (tid.equals("asbCommon") && admobBanner300Common != null) {
            admobBanner300Display = admobBanner300Common;
        } else if (tid.equals("asbScroll") && admobBanner300Scroll != null) {
            admobBanner300Display = admobBanner300Scroll;
        }

        if (admobBanner300Display != null) {
            // A View can have only one parent. addView throws IllegalStateException if the banner
            // is still attached to the screen where it was shown before.
            if (admobBanner300Display.getParent() != null) {
                ((ViewGroup) admobBanner300Display.getParent()).removeView(admobBanner300Display);
            }
            parentView.addView(admobBanner300Display);
            // This replaces the listener set in loadAdmobBanner300, so a failure reported after
            // this call no longer starts the AppLovin 300x250 load.
            admobBanner300Display.setAdListener(new AdMobBannerVisibilityListener(textView, parentView));
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Moves the shared AppLovin MREC into parentView. applovinMrec is not cleared, so each call
     * moves the same view between containers until loadApplovinBanner300 replaces it.
     */
    public static void showApplovinMrecAd(FrameLayout parentView, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (applovinMrec != null) {
            if (applovinMrec.getParent() != null) {
                ((ViewGroup) applovinMrec.getParent()).removeView(applovinMrec);
            }
            parentView.addView(applovinMrec);
            applovinMrec.setRevenueListener(new AdRevenueListener());
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Attaches the AdColony 300x250 view. With no view available the label stays visible, because
     * it is hidden only inside the branch.
     */
    public static void showAdColonyBanner300Ad(FrameLayout parentView, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (adColonyBanner300 != null) {
            if (adColonyBanner300.getParent() != null) {
                ((ViewGroup) adColonyBanner300.getParent()).removeView(adColonyBanner300);
            }
            adColonyBanner300.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            parentView.addView(adColonyBanner300);
            // Nulling hands the view to parentView alone; the next call adds nothing until a new
            // loadAdColonyBanner300 request is filled.
            adColonyBanner300 = null;
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the last InMobi 300x250 banner that finished loading. The field keeps its value, so
     * later calls move the same banner.
     */
    public static void showInmobiBanner300Ad(FrameLayout parentView, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (inmobiBanner300Cached != null) {
            if (inmobiBanner300Cached.getParent() != null) {
                ((ViewGroup) inmobiBanner300Cached.getParent()).removeView(inmobiBanner300Cached);
            }
            inmobiBanner300Cached.setListener(new InMobiBannerFailListener(textView, parentView));
            parentView.addView(inmobiBanner300Cached);
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Shows the AdMob interstitial for tid. callback.onComplete runs once the ad is dismissed or
     * fails to show, or at once when there is no ad.
     */
    public static void showAdmobInterstitialWithCallback(Activity activity, ActionCallback callback, String tid) {
        // A null or unknown slot keeps interstitialCurrent from an earlier call, so an ad chosen
        // for another tid can be shown. The callback runs immediately only when
        // interstitialCurrent is also null.
        if (tid.equals("aiSplash") && interstitialSplash != null) {
            interstitialCurrent = interstitialSplash;
        } else if (tid.equals("aiWelcome") && interstitialWelcome != null) {
            interstitialCurrent = interstitialWelcome;
        } else if (tid.equals("aiCommon") && interstitialCommon != null) {
            interstitialCurrent = interstitialCommon;
        } else if (tid.equals("aiExit") && interstitialExit != null) {
            interstitialCurrent = interstitialExit;
        } else if (tid.equals("aiLogin") && interstitialLogin != null) {
            interstitialCurrent = interstitialLogin;
        } else if (tid.equals("aiPlus") && interstitialPlus != null) {
            interstitialCurrent = interstitialPlus;
        }
        if (interstitialCurrent != null) {
            // The content callback is set before show so that the dismissal and failure events
            // reach the callback set up for this call.
            interstitialCurrent.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Dismissal and show failure both continue the caller's flow. Click,
                    // impression and shown events only call the superclass.
                    callback.onComplete();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    callback.onComplete();
                }

                @Override
                public final void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
            interstitialCurrent.show(activity);
        } else {
            callback.onComplete();
        }
    }

    /**
     * Shows the common interstitial from whichever network interstitialCommonProvider names and
     * reports completion through callback. Offline, the callback runs at once and nothing is
     * reloaded.
     */
    public static void showInterstitialCommonWithCallback(Activity activity, ActionCallback callback) {
        if (isNetworkConnected(activity)) {
            if (interstitialCommonProvider.equals("ADMOB")) {
                showAdmobInterstitialWithCallback(activity, callback, "aiCommon");
            } else if (interstitialCommonProvider.equals("APPLOVIN")) {
                showApplovinInterstitialWithCallback(callback);
            } else if (interstitialCommonProvider.equals("UNITY")) {
                // Unity is shown by the placement read from the unity_interstitial preference. A
                // null or empty placement skips the show and completes at once.
                String placement = MyApplication.getPref("unity_interstitial");
                if (placement != null && !placement.equals("")) {
                    UnityAds.show(activity, placement, new UnityAdsShowOptions(), new UnityShowFallbackListener(callback));
                } else {
                    callback.onComplete();
                }
            } else if (interstitialCommonProvider.equals("ADCOLONY")) {
                // The close listener is attached before show so that closing the AdColony ad
                // reaches the callback.
                if (adColonyInterstitial != null) {
                    adColonyInterstitial.setListener(new AdColonyCloseListener(callback));
                    adColonyInterstitial.show();
                } else {
                    callback.onComplete();
                }
            } else if (interstitialCommonProvider.equals("INMOBI")) {
                showInmobiInterstitialWithCallback(callback);
            }
            // Reset to ADMOB, then start the next AdMob load at once; a fall-through in that load
            // sets the provider again. A provider value outside the five names matches no branch,
            // and the callback is then not called.
            interstitialCommonProvider = "ADMOB";
            // The new load starts while the current ad may still be on screen. interstitialCommon
            // keeps the shown ad until this load's callback replaces it or sets it to null.
            loadAdmobInterstitial(activity, MyApplication.getPref("interstitial"), "aiCommon");
        } else {
            // Offline path: completes immediately and leaves provider and slots untouched.
            callback.onComplete();
        }
        // Counts a request on every call, online or not, right after dispatch rather than after
        // the ad closes.
        util.AdEventLogger.onInterstitialRequested();
    }

    /**
     * Shows an AdMob interstitial and passes the navigation choices to ActivityFullScreenCallback.
     * With no ad it navigates at once. isIntent and isFinish are Boolean and are unboxed in the
     * conditions, so null values throw NullPointerException.
     */
    public static void showAdmobInterstitialOrFinish(Activity activity, Boolean isIntent, Boolean isFinish, Intent intent, String tid) {
        // Same slot selection as showAdmobInterstitialWithCallback, including keeping the earlier
        // interstitialCurrent when the requested slot is empty.
        if (tid.equals("aiSplash") && interstitialSplash != null) {
            interstitialCurrent = interstitialSplash;
        } else if (tid.equals("aiWelcome") && interstitialWelcome != null) {
            interstitialCurrent = interstitialWelcome;
        } else if (tid.equals("aiCommon") && interstitialCommon != null) {
            interstitialCurrent = interstitialCommon;
        } else if (tid.equals("aiExit") && interstitialExit != null) {
            interstitialCurrent = interstitialExit;
        } else if (tid.equals("aiLogin") && interstitialLogin != null) {
            interstitialCurrent = interstitialLogin;
        } else if (tid.equals("aiPlus") && interstitialPlus != null) {
            interstitialCurrent = interstitialPlus;
        }
        if (interstitialCurrent != null) {
            interstitialCurrent.setFullScreenContentCallback(new ActivityFullScreenCallback(activity, intent, isIntent, isFinish));
            interstitialCurrent.show(activity);
        } else if (isIntent) {
            if (intent != null) {
                activity.startActivity(intent);
            }
            if (isFinish) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    /**
     * Completes at once when there is no AppLovin interstitial or it is not ready. Otherwise it
     * shows the ad and attaches a MaxFallbackListener carrying the callback.
     */
    public static void showApplovinInterstitialWithCallback(ActionCallback callback) {
        if (applovinInterstitial != null) {
            if (applovinInterstitial.isReady()) {
                applovinInterstitial.showAd();
                applovinInterstitial.setListener(new MaxFallbackListener(callback));
            } else {
                callback.onComplete();
            }
        } else {
            callback.onComplete();
        }
    }

    /**
     * The listener is set before the ready check, so a shown ad reports to
     * InterstitialDismissListener; when not ready, the callback runs directly.
     */
    public static void showInmobiInterstitialWithCallback(ActionCallback callback) {
        if (inmobiInterstitial != null) {
            inmobiInterstitial.setListener(new InterstitialDismissListener(callback));
            if (inmobiInterstitial.isReady()) {
                inmobiInterstitial.show();
            } else {
                callback.onComplete();
            }
        } else {
            callback.onComplete();
        }
    }

    /**
     * AdColony counterpart of showAdmobInterstitialOrFinish. It applies the same navigation rule
     * when adColonyInterstitial is null.
     */
    public static void showAdColonyInterstitial(Activity activity, Intent intent, Boolean isIntent, Boolean isFinish) {
        if (adColonyInterstitial != null) {
            adColonyInterstitial.setListener(new AdColonyActivityListener(activity, intent, isIntent, isFinish));
            adColonyInterstitial.show();
        } else if (isIntent) {
            if (intent != null) {
                activity.startActivity(intent);
            }
            if (isFinish) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    /**
     * Renders the AdMob native ad for tid into parentView by inflating a layout chosen by tid.
     * anMenu uses the menu layout. anSmall, anSmallHome, anSmallScroll, anScroll and anMedium use
     * the small one; all of these go through populateNativeAdIconView, without media. anNews uses
     * the news layout, and anBanner and anBannerHome use the banner layout through
     * populateNativeAdView. Any other tid uses the full layout with media and icon.
     */
    public static void showAdmobNativeAd(Activity activity, FrameLayout parentView, TextView textView, String tid) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        // Selection keeps nativeAdCurrent from an earlier call when the requested slot is null.
        // Another tid's ad can then be rendered in this tid's layout.
        if (tid.equals("asnWelcome") && nativeAdWelcome != null) {
            nativeAdCurrent = nativeAdWelcome;
        } else if (tid.equals("asnHome") && nativeAdHome != null) {
            nativeAdCurrent = nativeAdHome;
        } else if (tid.equals("asnExit") && nativeAdExitScreen != null) {
            nativeAdCurrent = nativeAdExitScreen;
        } else if (tid.equals("asnCommon") && nativeAdCommon != null) {
            nativeAdCurrent = nativeAdCommon;
        } else if (tid.equals("asnScroll") && nativeAdScroll != null) {
            nativeAdCurrent = nativeAdScroll;
        } else if (tid.equals("anWelcome") && nativeAdInlineWelcome != null) {
            nativeAdCurrent = nativeAdInlineWelcome;
        } else if (tid.equals("anScroll") && nativeAdInlineScroll != null) {
            nativeAdCurrent = nativeAdInlineScroll;
        } else if (tid.equals("anPopup") && nativeAdPopup != null) {
            nativeAdCurrent = nativeAdPopup;
        } else if (tid.equals("anMenu") && nativeAdMenu != null) {
            nativeAdCurrent = nativeAdMenu;
        } else if (tid.equals("anSmall") && nativeAdSmall != null) {
            nativeAdCurrent = nativeAdSmall;
        } else if (tid.equals("anSmallHome") && nativeAdSmallHome != null) {
            nativeAdCurrent = nativeAdSmallHome;
        } else if (tid.equals("anSmallScroll") && nativeAdSmallScroll != null) {
            nativeAdCurrent = nativeAdSmallScroll;
        } else if (tid.equals("anExit") && nativeAdExit != null) {
            nativeAdCurrent = nativeAdExit;
        } else if (tid.equals("anMedium") && nativeAdMedium != null) {
            nativeAdCurrent = nativeAdMedium;
        } else if (tid.equals("anNews") && nativeAdNews != null) {
            nativeAdCurrent = nativeAdNews;
        } else if (tid.equals("anBannerHome") && nativeAdBannerHome != null) {
            nativeAdCurrent = nativeAdBannerHome;
        } else if (tid.equals("anBanner") && nativeAdBanner != null) {
            nativeAdCurrent = nativeAdBanner;
        }
        if (nativeAdCurrent != null) {
            if (tid.equals("anMenu")) {
                // The cast requires the root element of the inflated layout to be a NativeAdView;
                // otherwise it throws ClassCastException.
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads_menu, null, false);
                populateNativeAdIconView(nativeAdCurrent, inflatedAdView);
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            } else if (tid.equals("anSmall")) {
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads_small, null, false);
                populateNativeAdIconView(nativeAdCurrent, inflatedAdView);
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            } else if (tid.equals("anSmallHome")) {
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads_small, null, false);
                populateNativeAdIconView(nativeAdCurrent, inflatedAdView);
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            } else if (tid.equals("anSmallScroll")) {
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads_small, null, false);
                populateNativeAdIconView(nativeAdCurrent, inflatedAdView);
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            } else if (tid.equals("anScroll")) {
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads_small, null, false);
                populateNativeAdIconView(nativeAdCurrent, inflatedAdView);
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            } else if (tid.equals("anMedium")) {
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads_small, null, false);
                populateNativeAdIconView(nativeAdCurrent, inflatedAdView);
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            } else if (tid.equals("anNews")) {
                // News layout: media, headline, body and call to action are filled. The icon view
                // is registered but given no image.
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads_news, null, false);
                NativeAd adData = nativeAdCurrent;
                inflatedAdView.setMediaView((MediaView) inflatedAdView.findViewById(R.id.ad_media));
                inflatedAdView.setHeadlineView(inflatedAdView.findViewById(R.id.ad_headline));
                inflatedAdView.setBodyView(inflatedAdView.findViewById(R.id.ad_body));
                inflatedAdView.setCallToActionView(inflatedAdView.findViewById(R.id.ad_call_to_action));
                inflatedAdView.setIconView(inflatedAdView.findViewById(R.id.ad_app_icon));
                ((TextView) inflatedAdView.getHeadlineView()).setText(adData.getHeadline());
                // getMediaContent is dereferenced without a null check, so the ad must carry media
                // content.
                inflatedAdView.getMediaView().setMediaContent(adData.getMediaContent());
                // A missing body or call to action is hidden with INVISIBLE, which keeps its space
                // so the layout does not shift.
                if (adData.getBody() == null) {
                    inflatedAdView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    inflatedAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) inflatedAdView.getBodyView()).setText(adData.getBody());
                }
                if (adData.getCallToAction() == null) {
                    inflatedAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    inflatedAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) inflatedAdView.getCallToActionView()).setText(adData.getCallToAction());
                }
                // setNativeAd comes after the asset views are registered and filled, the order the
                // Google Mobile Ads SDK expects for tracking.
                inflatedAdView.setNativeAd(adData);
                // Lifecycle callbacks are attached only when the media content has video.
                VideoController controller = adData.getMediaContent().getVideoController();
                if (controller.hasVideoContent()) {
                    controller.setVideoLifecycleCallbacks(new VideoLifecycleListener());
                }
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            } else if (tid.equals("anBanner")) {
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads_banner, null, false);
                populateNativeAdView(nativeAdCurrent, inflatedAdView);
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            } else if (tid.equals("anBannerHome")) {
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads_banner, null, false);
                populateNativeAdView(nativeAdCurrent, inflatedAdView);
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            } else {
                // Full layout, used for the asn tids, anWelcome, anPopup, anExit and any unmatched
                // tid.
                NativeAdView inflatedAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ads, null, false);
                NativeAd adData = nativeAdCurrent;
                inflatedAdView.setMediaView((MediaView) inflatedAdView.findViewById(R.id.ad_media));
                inflatedAdView.setHeadlineView(inflatedAdView.findViewById(R.id.ad_headline));
                inflatedAdView.setBodyView(inflatedAdView.findViewById(R.id.ad_body));
                inflatedAdView.setCallToActionView(inflatedAdView.findViewById(R.id.ad_call_to_action));
                inflatedAdView.setIconView(inflatedAdView.findViewById(R.id.ad_app_icon));
                ((TextView) inflatedAdView.getHeadlineView()).setText(adData.getHeadline());
                inflatedAdView.getMediaView().setMediaContent(adData.getMediaContent());
                if (adData.getBody() == null) {
                    inflatedAdView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    inflatedAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) inflatedAdView.getBodyView()).setText(adData.getBody());
                }
                if (adData.getCallToAction() == null) {
                    inflatedAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    inflatedAdView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) inflatedAdView.getCallToActionView()).setText(adData.getCallToAction());
                }
                // Unlike body and call to action, a missing icon is hidden with GONE, so it takes
                // no space.
                if (adData.getIcon() == null) {
                    inflatedAdView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) inflatedAdView.getIconView()).setImageDrawable(adData.getIcon().getDrawable());
                    inflatedAdView.getIconView().setVisibility(View.VISIBLE);
                }
                inflatedAdView.setNativeAd(adData);
                VideoController controller = adData.getMediaContent().getVideoController();
                if (controller.hasVideoContent()) {
                    controller.setVideoLifecycleCallbacks(new VideoLifecycleListener());
                }
                if (inflatedAdView.getParent() != null) {
                    ((ViewGroup) inflatedAdView.getParent()).removeView(inflatedAdView);
                }
                parentView.addView(inflatedAdView);
            }
        }
        // The label is hidden even when nothing was added, which leaves an empty but visible
        // container.
        textView.setVisibility(View.GONE);
    }

    /**
     * Renders the one shared InMobi native ad, whatever tid loaded it, only when it exists and
     * reports isReady. anMenu uses the menu layout but the small helper. The small tids and
     * anMedium use the small layout and helper, and anNews is built inline. anBanner and
     * anBannerHome use the banner helper. anPopup and any other tid use the full layout with
     * populateInmobiNativeMenuView.
     */
    public static void showInmobiNativeAd(Activity activity, FrameLayout parentView, TextView textView, String tid) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        // When no ad is ready the container is cleared and left empty, and the label is hidden
        // below.
        if (inmobiNativeLoaded != null && inmobiNativeLoaded.isReady()) {
            if (tid.equals("anMenu")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout_menu, null);
                populateInmobiNativeSmallView(activity, adView, parentView, inmobiNativeLoaded);
            } else if (tid.equals("anSmall")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout_small, null);
                populateInmobiNativeSmallView(activity, adView, parentView, inmobiNativeLoaded);
            } else if (tid.equals("anSmallHome")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout_small, null);
                populateInmobiNativeSmallView(activity, adView, parentView, inmobiNativeLoaded);
            } else if (tid.equals("anSmallScroll")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout_small, null);
                populateInmobiNativeSmallView(activity, adView, parentView, inmobiNativeLoaded);
            } else if (tid.equals("anScroll")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout_small, null);
                populateInmobiNativeSmallView(activity, adView, parentView, inmobiNativeLoaded);
            } else if (tid.equals("anMedium")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout_small, null);
                populateInmobiNativeSmallView(activity, adView, parentView, inmobiNativeLoaded);
            } else if (tid.equals("anPopup")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout, null);
                populateInmobiNativeMenuView(activity, adView, parentView, inmobiNativeLoaded);
            } else if (tid.equals("anNews")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout_news, null);
                InMobiNative nativeAd = inmobiNativeLoaded;
                ImageView icon = (ImageView) adView.findViewById(R.id.adIcon);
                TextView title = (TextView) adView.findViewById(R.id.adTitle);
                TextView description = (TextView) adView.findViewById(R.id.adDescription);
                Button cta = (Button) adView.findViewById(R.id.adAction);
                FrameLayout content = (FrameLayout) adView.findViewById(R.id.adContent);
                RatingBar rating = (RatingBar) adView.findViewById(R.id.adRating);
                Picasso.get().load(nativeAd.getAdIconUrl()).into(icon);
                title.setText(nativeAd.getAdTitle());
                description.setText(nativeAd.getAdDescription());
                cta.setText(nativeAd.getAdCtaText());
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The primary view is requested at the full screen width in pixels, for example
                // 1080 on a display 1080 pixels wide.
                content.addView(nativeAd.getPrimaryViewOfWidth(activity, content, parentView, metrics.widthPixels));
                float ratingValue = nativeAd.getAdRating();
                // The rating is copied only when non-zero, yet the bar is set to GONE right after
                // in every case.
                if (ratingValue != 0.0f) {
                    rating.setRating(ratingValue);
                }
                rating.setVisibility(View.GONE);
                cta.setOnClickListener(new NativeAdClickListener(nativeAd));
                icon.setOnClickListener(new NativeAdTapListener(nativeAd));
                title.setOnClickListener(new NativeAdPressListener(nativeAd));
                description.setOnClickListener(new NativeAdActionListener(nativeAd));
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                parentView.addView(adView);
            } else if (tid.equals("anBanner")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout_banner, null);
                populateInmobiNativeBannerView(activity, adView, parentView, inmobiNativeLoaded);
            } else if (tid.equals("anBannerHome")) {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout_banner, null);
                populateInmobiNativeBannerView(activity, adView, parentView, inmobiNativeLoaded);
            } else {
                View adView = activity.getLayoutInflater().inflate(R.layout.inmobi_native_ads_layout, null);
                populateInmobiNativeMenuView(activity, adView, parentView, inmobiNativeLoaded);
            }
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Moves the AppLovin native view stored for tid into parentView. The per-tid fields stay set
     * after showing, so repeated calls move the same loaded view until a new onNativeAdLoaded
     * replaces it.
     */
    public static void showApplovinNativeAd(FrameLayout parentView, TextView textView, String tid) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        // Unlike the AdMob selection, applovinNativeDisplayView is nulled after each show. A tid
        // with no loaded view therefore adds nothing and leaves the container empty.
        if (tid.equals("asnWelcome") && applovinNativeWelcomeView != null) {
            applovinNativeDisplayView = applovinNativeWelcomeView;
        } else if (tid.equals("asnHome") && applovinNativeHomeView != null) {
            applovinNativeDisplayView = applovinNativeHomeView;
        } else if (tid.equals("asnExit") && applovinNativeExitView != null) {
            applovinNativeDisplayView = applovinNativeExitView;
        } else if (tid.equals("asnCommon") && applovinNativeCommonView != null) {
            applovinNativeDisplayView = applovinNativeCommonView;
        } else if (tid.equals("anMenu") && applovinNativeMenuView != null) {
            applovinNativeDisplayView = applovinNativeMenuView;
        } else if (tid.equals("anSmall") && applovinNativeSmallView != null) {
            applovinNativeDisplayView = applovinNativeSmallView;
        } else if (tid.equals("anSmallHome") && applovinNativeSmallHomeView != null) {
            applovinNativeDisplayView = applovinNativeSmallHomeView;
        } else if (tid.equals("anSmallScroll") && applovinNativeSmallScrollView != null) {
            applovinNativeDisplayView = applovinNativeSmallScrollView;
        } else if (tid.equals("anScroll") && applovinNativeScrollView != null) {
            applovinNativeDisplayView = applovinNativeScrollView;
        } else if (tid.equals("anMedium") && applovinNativeMediumView != null) {
            applovinNativeDisplayView = applovinNativeMediumView;
        } else if (tid.equals("anNews") && applovinNativeNewsView != null) {
            applovinNativeDisplayView = applovinNativeNewsView;
        } else if (tid.equals("anBanner") && applovinNativeBannerView != null) {
            applovinNativeDisplayView = applovinNativeBannerView;
        } else if (tid.equals("anBannerHome") && applovinNativeBannerHomeView != null) {
            applovinNativeDisplayView = applovinNativeBannerHomeView;
        } else if (tid.equals("anWelcome") && applovinNativeInlineWelcomeView != null) {
            applovinNativeDisplayView = applovinNativeInlineWelcomeView;
        } else if (tid.equals("anExit") && applovinNativeInlineExitView != null) {
            applovinNativeDisplayView = applovinNativeInlineExitView;
        } else if (tid.equals("anPopup") && applovinNativePopupView != null) {
            applovinNativeDisplayView = applovinNativePopupView;
        } else if (tid.equals("asnScroll") && applovinNativeScrollAsnView != null) {
            applovinNativeDisplayView = applovinNativeScrollAsnView;
        }
        if (applovinNativeDisplayView != null) {
            if (applovinNativeDisplayView.getParent() != null) {
                ((ViewGroup) applovinNativeDisplayView.getParent()).removeView(applovinNativeDisplayView);
            }
            parentView.addView(applovinNativeDisplayView);
            applovinNativeDisplayView = null;
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * InMobi counterpart. The listener is attached before the ready check, and a missing or
     * not-ready interstitial navigates at once by the rule in showAdmobInterstitialOrFinish.
     */
    public static void showInmobiInterstitial(Activity activity, Intent intent, Boolean isIntent, Boolean isFinish) {
        if (inmobiInterstitial != null) {
            inmobiInterstitial.setListener(new InterstitialAdActivityListener(activity, intent, isIntent, isFinish));
            if (inmobiInterstitial.isReady()) {
                inmobiInterstitial.show();
            } else if (isIntent) {
                if (intent != null) {
                    activity.startActivity(intent);
                }
                if (isFinish) {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        } else if (isIntent) {
            if (intent != null) {
                activity.startActivity(intent);
            }
            if (isFinish) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    /**
     * Shows the inline banner from loadAdmobInlineBanner. The caller's label is hidden at the end
     * either way.
     */
    public static void showAdmobCachedBanner(FrameLayout parentView, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        // A non-null pending banner overwrites the cached one first, so the cached field differs
        // only while pending is null.
        if (admobBannerPending != null) {
            admobBannerCached = admobBannerPending;
        }
        if (admobBannerCached != null) {
            if (admobBannerCached.getParent() != null) {
                ((ViewGroup) admobBannerCached.getParent()).removeView(admobBannerCached);
            }
            parentView.addView(admobBannerCached);
            admobBannerCached.setAdListener(new AdViewVisibilityListener(textView, parentView));
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * Attaches the AdMob banner for abHome, abCommon or ab90. As with the 300x250 banner, an empty
     * slot keeps admobBannerDisplay from the last call.
     */
    public static void showAdmobBannerAd(FrameLayout parentView, TextView textView, String tid) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (tid.equals("abHome") && admobBannerHomeSlot != null) {
            admobBannerDisplay = admobBannerHomeSlot;
        } else if (tid.equals("abCommon") && admobBannerCommon != null) {
            admobBannerDisplay = admobBannerCommon;
        } else if (tid.equals("ab90") && admobBanner90 != null) {
            admobBannerDisplay = admobBanner90;
        }
        if (admobBannerDisplay != null) {
            if (admobBannerDisplay.getParent() != null) {
                ((ViewGroup) admobBannerDisplay.getParent()).removeView(admobBannerDisplay);
            }
            parentView.addView(admobBannerDisplay);
            // Replaces the failure listener from loadAdmobBanner, so a failure reported after this
            // call does not start the AppLovin load.
            admobBannerDisplay.setAdListener(new BannerAdListener(textView, parentView));
        }
        // INVISIBLE, not GONE, so the label keeps its space in the layout.
        textView.setVisibility(View.INVISIBLE);
    }

    /**
     * Attaches the Unity banner, which loadUnityBanner assigns before its load finishes.
     */
    public static void showUnityBannerAd(FrameLayout parentView, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (unityBanner != null) {
            if (unityBanner.getParent() != null) {
                ((ViewGroup) unityBanner.getParent()).removeView(unityBanner);
            }
            parentView.addView(unityBanner);
            // UnityBannerListener replaces the listener from loadUnityBanner, whose failure
            // callback starts the AdColony load. A failure reported after this call no longer
            // reaches it.
            unityBanner.setListener(new UnityBannerListener(textView, parentView));
        }
        textView.setVisibility(View.INVISIBLE);
    }

    /**
     * Attaches the last AppLovin banner that reported onAdLoaded; the field stays set, so the same
     * view is moved on each call.
     */
    public static void showApplovinBannerAd(FrameLayout parentView, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (applovinBannerCached != null) {
            if (applovinBannerCached.getParent() != null) {
                ((ViewGroup) applovinBannerCached.getParent()).removeView(applovinBannerCached);
            }
            parentView.addView(applovinBannerCached);
            applovinBannerCached.setRevenueListener(new AdRevenueListener());
        }
        textView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows a Unity placement and hands the navigation parameters to UnityShowActivityListener. A
     * null or empty placement navigates immediately by the same rule as
     * showAdmobInterstitialOrFinish.
     */
    public static void showUnityInterstitial(Activity activity, String placementId, boolean isIntent, boolean isFinish, Intent intent) {
        if (placementId == null || placementId.equals("")) {
            if (isIntent) {
                if (intent != null) {
                    activity.startActivity(intent);
                }
                if (isFinish) {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        } else {
            UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new UnityShowActivityListener(isIntent, activity, intent, isFinish));
        }
    }

    /**
     * AppLovin counterpart. It applies the same navigation rule when the interstitial is missing
     * or not ready.
     */
    public static void showApplovinInterstitial(Activity activity, Intent intent, Boolean isIntent, Boolean isFinish) {
        if (applovinInterstitial != null) {
            if (applovinInterstitial.isReady()) {
                applovinInterstitial.showAd();
                applovinInterstitial.setListener(new MaxActivityAdListener(activity, intent, isIntent, isFinish));
            } else if (isIntent) {
                if (intent != null) {
                    activity.startActivity(intent);
                }
                if (isFinish) {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        } else if (isIntent) {
            if (intent != null) {
                activity.startActivity(intent);
            }
            if (isFinish) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    /**
     * commonAdType ADMOB_NATIVE shows a native banner. Any other value, including ADMOB_BANNER,
     * shows a regular banner. After showing, the provider is reset and the matching AdMob load
     * starts again.
     */
    public static void showBannerAd(BannerSlot slot) {
        // Both views are cast without checks: adContainer must be a FrameLayout for the show
        // methods, and placeholder must be a TextView.
        ViewGroup bannerContainer = (ViewGroup) slot.adContainer;
        TextView placeholderText = (TextView) slot.placeholder;
        // Offline, only the placeholder is hidden; no show or reload happens.
        if (isNetworkConnected(slot.activity)) {
            if (config.AdConfig.commonAdType.equals("ADMOB_BANNER")) {
                bannerContainer.setVisibility(View.VISIBLE);
                if (bannerCommonProvider.equals("ADMOB")) {
                    showAdmobBannerAd((FrameLayout) bannerContainer, placeholderText, "abCommon");
                } else if (bannerCommonProvider.equals("APPLOVIN")) {
                    showApplovinBannerAd((FrameLayout) bannerContainer, placeholderText);
                } else if (bannerCommonProvider.equals("UNITY")) {
                    showUnityBannerAd((FrameLayout) bannerContainer, placeholderText);
                } else if (bannerCommonProvider.equals("ADCOLONY")) {
                    showAdColonyBannerAd((FrameLayout) bannerContainer, placeholderText);
                } else if (bannerCommonProvider.equals("INMOBI")) {
                    showInmobiBannerAd((FrameLayout) bannerContainer, placeholderText);
                } else {
                    placeholderText.setVisibility(View.GONE);
                }
                // After any banner show the provider returns to ADMOB and the abCommon AdMob
                // banner is requested again, starting the banner chain from the top.
                bannerCommonProvider = "ADMOB";
                loadAdmobBanner(slot.activity, MyApplication.getPref("banner"), "abCommon");
            } else if (config.AdConfig.commonAdType.equals("ADMOB_NATIVE")) {
                if (nativeAnBannerProvider.equals("ADMOB")) {
                    showAdmobNativeAd(slot.activity, (FrameLayout) bannerContainer, placeholderText, "anBanner");
                } else if (nativeAnBannerProvider.equals("APPLOVIN")) {
                    showApplovinNativeAd((FrameLayout) bannerContainer, placeholderText, "anBanner");
                } else if (nativeAnBannerProvider.equals("INMOBI")) {
                    showInmobiNativeAd(slot.activity, (FrameLayout) bannerContainer, placeholderText, "anBanner");
                } else {
                    placeholderText.setVisibility(View.GONE);
                }
                // Reloads anBanner from the native_banner preference, which starts the AdMob,
                // AppLovin, InMobi native chain.
                nativeAnBannerProvider = "ADMOB";
                loadAdmobNative(slot.activity, MyApplication.getPref("native_banner"), "anBanner");
            } else {
                bannerContainer.setVisibility(View.VISIBLE);
                if (bannerCommonProvider.equals("ADMOB")) {
                    showAdmobBannerAd((FrameLayout) bannerContainer, placeholderText, "abCommon");
                } else if (bannerCommonProvider.equals("APPLOVIN")) {
                    showApplovinBannerAd((FrameLayout) bannerContainer, placeholderText);
                } else if (bannerCommonProvider.equals("UNITY")) {
                    showUnityBannerAd((FrameLayout) bannerContainer, placeholderText);
                } else if (bannerCommonProvider.equals("ADCOLONY")) {
                    showAdColonyBannerAd((FrameLayout) bannerContainer, placeholderText);
                } else if (bannerCommonProvider.equals("INMOBI")) {
                    showInmobiBannerAd((FrameLayout) bannerContainer, placeholderText);
                } else {
                    placeholderText.setVisibility(View.GONE);
                }
                bannerCommonProvider = "ADMOB";
                loadAdmobBanner(slot.activity, MyApplication.getPref("banner"), "abCommon");
            }
        } else {
            placeholderText.setVisibility(View.GONE);
        }
    }

    /**
     * Welcome-screen counterpart of showBannerAd. welcomeAdType ADMOB_NATIVE shows the asnWelcome
     * native ad; any other value shows the asbWelcome 300x250 banner.
     */
    public static void showWelcomeBanner300Ad(BannerSlot slot) {
        ViewGroup bannerContainer = (ViewGroup) slot.adContainer;
        TextView placeholderText = (TextView) slot.placeholder;
        if (isNetworkConnected(slot.activity)) {
            if (config.AdConfig.welcomeAdType.equals("ADMOB_BANNER_300X250")) {
                bannerContainer.setVisibility(View.VISIBLE);
                if (banner300WelcomeProvider.equals("ADMOB")) {
                    showAdmobBanner300Ad((FrameLayout) bannerContainer, placeholderText, "asbWelcome");
                } else if (banner300WelcomeProvider.equals("APPLOVIN")) {
                    // APPLOVIN here means the MREC, because the 300x250 chain reaches AppLovin
                    // through loadApplovinBanner300.
                    showApplovinMrecAd((FrameLayout) bannerContainer, placeholderText);
                } else if (banner300WelcomeProvider.equals("ADCOLONY")) {
                    showAdColonyBanner300Ad((FrameLayout) bannerContainer, placeholderText);
                } else if (banner300WelcomeProvider.equals("INMOBI")) {
                    showInmobiBanner300Ad((FrameLayout) bannerContainer, placeholderText);
                } else {
                    placeholderText.setVisibility(View.GONE);
                }
                banner300WelcomeProvider = "ADMOB";
                loadAdmobBanner300(slot.activity, MyApplication.getPref("banner_300x250_welcome"), "asbWelcome");
            } else if (config.AdConfig.welcomeAdType.equals("ADMOB_NATIVE")) {
                bannerContainer.setVisibility(View.VISIBLE);
                if (nativeAsnWelcomeProvider.equals("ADMOB")) {
                    showAdmobNativeAd(slot.activity, (FrameLayout) bannerContainer, placeholderText, "asnWelcome");
                } else if (nativeAsnWelcomeProvider.equals("APPLOVIN")) {
                    showApplovinNativeAd((FrameLayout) bannerContainer, placeholderText, "asnWelcome");
                    // An extra AppLovin native load for asnWelcome starts right after showing. The
                    // AdMob load below also runs, so two requests for this slot can be in flight.
                    loadApplovinNative(slot.activity, MyApplication.getPref("applovin_native"), "asnWelcome");
                } else if (nativeAsnWelcomeProvider.equals("INMOBI")) {
                    showInmobiNativeAd(slot.activity, (FrameLayout) bannerContainer, placeholderText, "asnWelcome");
                } else {
                    placeholderText.setVisibility(View.GONE);
                }
                // loadAdmobNative sets no provider. The reset here is what points the next show at
                // AdMob until a fall-through changes it.
                nativeAsnWelcomeProvider = "ADMOB";
                loadAdmobNative(slot.activity, MyApplication.getPref("native_welcome"), "asnWelcome");
            } else {
                bannerContainer.setVisibility(View.VISIBLE);
                if (banner300WelcomeProvider.equals("ADMOB")) {
                    showAdmobBanner300Ad((FrameLayout) bannerContainer, placeholderText, "asbWelcome");
                } else if (banner300WelcomeProvider.equals("APPLOVIN")) {
                    showApplovinMrecAd((FrameLayout) bannerContainer, placeholderText);
                } else if (banner300WelcomeProvider.equals("ADCOLONY")) {
                    showAdColonyBanner300Ad((FrameLayout) bannerContainer, placeholderText);
                } else if (banner300WelcomeProvider.equals("INMOBI")) {
                    showInmobiBanner300Ad((FrameLayout) bannerContainer, placeholderText);
                } else {
                    placeholderText.setVisibility(View.GONE);
                }
                banner300WelcomeProvider = "ADMOB";
                loadAdmobBanner300(slot.activity, MyApplication.getPref("banner_300x250_welcome"), "asbWelcome");
            }
        } else {
            placeholderText.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the AdColony 320x50 banner, which, unlike the MREC, stays in its field after
     * showing. With no banner the label stays visible.
     */
    public static void showAdColonyBannerAd(FrameLayout parentView, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (adColonyBanner != null) {
            if (adColonyBanner.getParent() != null) {
                ((ViewGroup) adColonyBanner.getParent()).removeView(adColonyBanner);
            }
            adColonyBanner.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            parentView.addView(adColonyBanner);
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Attaches the last InMobi banner that loaded; the label ends INVISIBLE on every path.
     */
    public static void showInmobiBannerAd(FrameLayout parentView, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (inmobiBannerCached != null) {
            if (inmobiBannerCached.getParent() != null) {
                ((ViewGroup) inmobiBannerCached.getParent()).removeView(inmobiBannerCached);
            }
            inmobiBannerCached.setListener(new InMobiBannerVisibilityListener(textView, parentView));
            parentView.addView(inmobiBannerCached);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
        textView.setVisibility(View.INVISIBLE);
    }

    /**
     * Same provider dispatch and ADMOB reset as showInterstitialCommonWithCallback, but each path
     * ends by finishing the activity. It has no intent to start, so with isIntent the activity
     * stays unless isFinish.
     */
    public static void showInterstitialCommon(Activity activity, Boolean isIntent, Boolean isFinish) {
        // Dispatch passes a null intent, so every path can only finish the activity or leave it
        // open. The reset and reload below mirror showInterstitialCommonWithCallback.
        if (isNetworkConnected(activity)) {
            if (interstitialCommonProvider.equals("ADMOB")) {
                showAdmobInterstitialOrFinish(activity, isIntent, isFinish, null, "aiCommon");
            } else if (interstitialCommonProvider.equals("APPLOVIN")) {
                showApplovinInterstitial(activity, null, isIntent, isFinish);
            } else if (interstitialCommonProvider.equals("UNITY")) {
                showUnityInterstitial(activity, MyApplication.getPref("unity_interstitial"), isIntent, isFinish, null);
            } else if (interstitialCommonProvider.equals("ADCOLONY")) {
                showAdColonyInterstitial(activity, null, isIntent, isFinish);
            } else if (interstitialCommonProvider.equals("INMOBI")) {
                showInmobiInterstitial(activity, null, isIntent, isFinish);
            }
            interstitialCommonProvider = "ADMOB";
            loadAdmobInterstitial(activity, MyApplication.getPref("interstitial"), "aiCommon");
        } else if (isIntent) {
            if (isFinish) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
        util.AdEventLogger.onInterstitialRequested();
    }

    /**
     * AdColony step of the interstitial chain. It records ADCOLONY for the tid and requests an ad;
     * no fill or an empty id continues with InMobi.
     */
    public static void loadAdColonyInterstitial(Activity activity, String adId, String tid) {
        // aiSplash, aiLogin, aiPlus and unknown tids change no provider field.
        if (!tid.equals("aiSplash")) {
            if (tid.equals("aiWelcome")) {
                interstitialWelcomeProvider = "ADCOLONY";
            } else if (tid.equals("aiCommon")) {
                interstitialCommonProvider = "ADCOLONY";
            } else if (tid.equals("aiExit")) {
                interstitialExitProvider = "ADCOLONY";
            } else if (tid.equals("aiLogin")) {
            }
        }
        if (adId != null && !adId.equals("")) {
            AdColony.requestInterstitial(adId, new AdColonyInterstitialListener() {
                @Override
                public final void onRequestFilled(AdColonyInterstitial interstitial) {
                    // Only a fill updates the field. All tids share this one AdColony
                    // interstitial, so the latest fill wins.
                    adColonyInterstitial = interstitial;
                }

                @Override
                public final void onRequestNotFilled(AdColonyZone adColonyZone) {
                    // No fill hands the same tid to InMobi, which sets the provider to INMOBI.
                    loadInmobiInterstitial(activity, MyApplication.getPref("inmobi_interstitial"), tid);
                }

                @Override
                public final void onExpiring(AdColonyInterstitial interstitial) {
                }
            }, new AdColonyAdOptions());
        } else {
            loadInmobiInterstitial(activity, MyApplication.getPref("inmobi_interstitial"), tid);
        }
    }

    /**
     * AdColony step of the banner chain. abHome and abCommon record ADCOLONY, while ab90 and other
     * tids record nothing. An empty id or no fill continues with InMobi.
     */
    public static void loadAdColonyBanner(Activity activity, String adId, String tid) {
        if (tid.equals("abHome")) {
            bannerHomeProvider = "ADCOLONY";
        } else if (tid.equals("abCommon")) {
            bannerCommonProvider = "ADCOLONY";
        } else if (tid.equals("ab90")) {
        }
        if (adId == null || adId.equals("")) {
            loadInmobiBanner(activity, MyApplication.getPref("inmobi_banner"), tid);
        } else {
            AdColony.requestAdView(adId, new AdColonyAdViewListener() {
                @Override
                public final void onRequestFilled(AdColonyAdView adColonyAdView) {
                    // Only fills update adColonyBanner; no fill keeps the last banner.
                    adColonyBanner = adColonyAdView;
                }

                @Override
                public final void onRequestNotFilled(AdColonyZone adColonyZone) {
                    super.onRequestNotFilled(adColonyZone);
                    loadInmobiBanner(activity, MyApplication.getPref("inmobi_banner"), tid);
                }
            }, AdColonyAdSize.BANNER, new AdColonyAdOptions());
        }
    }

    /**
     * AdColony step of the 300x250 chain. asbWelcome, asbExit, asbScroll and aiaBannerScroll
     * record ADCOLONY. asbHome, asbCommon, aiaBanner and aiaBannerHome record nothing.
     */
    public static void loadAdColonyBanner300(Activity activity, String adId, String tid) {
        if (!tid.equals("asbHome") && !tid.equals("asbCommon")) {
            if (tid.equals("asbWelcome")) {
                banner300WelcomeProvider = "ADCOLONY";
            } else if (tid.equals("asbExit")) {
                banner300ExitProvider = "ADCOLONY";
            } else if (tid.equals("asbScroll")) {
                banner300ScrollProvider = "ADCOLONY";
            } else if (!tid.equals("aiaBanner") && !tid.equals("aiaBannerHome")) {
                if (tid.equals("aiaBannerScroll")) {
                    banner300AiaScrollProvider = "ADCOLONY";
                }
            }
        }
        // An empty id skips AdColony and hands the tid to the InMobi 300x250 load.
        if (adId == null || adId.equals("")) {
            loadInmobiBanner300(activity, MyApplication.getPref("inmobi_banner_300x250"), tid);
        } else {
            AdColony.requestAdView(adId, new AdColonyAdViewListener() {
                @Override
                public final void onRequestFilled(AdColonyAdView adColonyAdView) {
                    // Only a fill updates the shared 300x250 field; showAdColonyBanner300Ad nulls
                    // it again once shown.
                    adColonyBanner300 = adColonyAdView;
                }

                @Override
                public final void onRequestNotFilled(AdColonyZone adColonyZone) {
                    super.onRequestNotFilled(adColonyZone);
                    loadInmobiBanner300(activity, MyApplication.getPref("inmobi_banner_300x250"), tid);
                }
            }, AdColonyAdSize.MEDIUM_RECTANGLE, new AdColonyAdOptions());
        }
    }

    /**
     * AppLovin step of the interstitial chain. It records APPLOVIN for the tid and creates a
     * MaxInterstitialAd that replaces the shared one. An empty id or a failed load continues with
     * Unity.
     */
    public static void loadApplovinInterstitial(Activity activity, String adId, String tid) {
        if (!tid.equals("aiSplash")) {
            if (tid.equals("aiWelcome")) {
                interstitialWelcomeProvider = "APPLOVIN";
            } else if (tid.equals("aiCommon")) {
                interstitialCommonProvider = "APPLOVIN";
            } else if (tid.equals("aiExit")) {
                interstitialExitProvider = "APPLOVIN";
            } else if (tid.equals("aiLogin")) {
            }
        }
        if (adId == null || adId.equals("")) {
            loadUnityInterstitial(activity, MyApplication.getPref("unity_interstitial"), tid);
        } else {
            applovinInterstitial = new MaxInterstitialAd(adId, activity);
            applovinInterstitial.loadAd();
            applovinInterstitial.setListener(new MaxAdListener() {
                @Override
                public final void onAdLoaded(MaxAd maxAd) {
                    // The provider is written again on load, restoring APPLOVIN if a later step
                    // for the same tid changed it meanwhile.
                    if (!tid.equals("aiSplash")) {
                        if (tid.equals("aiWelcome")) {
                            interstitialWelcomeProvider = "APPLOVIN";
                        } else if (tid.equals("aiCommon")) {
                            interstitialCommonProvider = "APPLOVIN";
                        } else if (tid.equals("aiExit")) {
                            interstitialExitProvider = "APPLOVIN";
                        } else if (tid.equals("aiLogin")) {
                        }
                    }
                }

                @Override
                public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    // Failure hands the tid to the Unity step with the unity_interstitial
                    // preference.
                    loadUnityInterstitial(activity, MyApplication.getPref("unity_interstitial"), tid);
                }

                @Override
                public final void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public final void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public final void onAdHidden(MaxAd maxAd) {
                }

                @Override
                public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                }
            });
        }
    }

    /**
     * AppLovin step of the banner chain. It builds a full-width adaptive banner, stops auto
     * refresh, loads it and publishes it as applovinBannerCached on success. An empty id or a load
     * failure continues with Unity.
     */
    public static void loadApplovinBanner(final Activity activity, String adId, String tid) {
        if (tid.equals("abHome")) {
            bannerHomeProvider = "APPLOVIN";
        } else if (tid.equals("abCommon")) {
            bannerCommonProvider = "APPLOVIN";
        } else if (tid.equals("ab90")) {
        }
        if (adId == null || adId.equals("")) {
            loadUnityBanner(activity, MyApplication.getPref("unity_banner"), tid);
        } else {
            // A new MaxAdView replaces applovinBanner on each call. applovinBannerCached keeps the
            // previously loaded one until this one loads.
            applovinBanner = new MaxAdView(adId, activity);
            // The height is the adaptive banner height in dp converted to pixels; for example,
            // 50 dp at density 2.0 gives 100 px.
            applovinBanner.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight())));
            // Marks the request as adaptive, matching the adaptive height used for the layout
            // params.
            applovinBanner.setExtraParameter("adaptive_banner", "true");
            applovinBanner.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            applovinBanner.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            // Auto refresh is stopped so the banner keeps the ad it loaded; a new ad comes only
            // from another call to this method.
            applovinBanner.stopAutoRefresh();
            applovinBanner.loadAd();
            applovinBanner.setListener(new MaxAdViewAdListener() {
                @Override
                public final void onAdLoaded(MaxAd maxAd) {
                    // Minimum width and height come from the served ad's size as reported by the
                    // SDK.
                    if (maxAd != null) {
                        AppLovinSdkUtils.Size adSize = maxAd.getSize();
                        int width = adSize.getWidth();
                        int height = adSize.getHeight();
                        applovinBanner.setMinimumWidth(width);
                        applovinBanner.setMinimumHeight(height);
                        if (applovinBanner != null) {
                            applovinBannerCached = applovinBanner;
                        }
                    }
                }

                @Override
                public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    // Failure hands the tid to the Unity banner step with the unity_banner
                    // preference.
                    loadUnityBanner(activity, MyApplication.getPref("unity_banner"), tid);
                }

                @Override
                public final void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public final void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public final void onAdHidden(MaxAd maxAd) {
                }

                @Override
                public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                }

                @Override
                public final void onAdExpanded(MaxAd maxAd) {
                }

                @Override
                public final void onAdCollapsed(MaxAd maxAd) {
                }
            });
        }
    }

    /**
     * InMobi step and end of the interstitial chain. It records INMOBI for the tid and creates an
     * interstitial from a numeric placement id. No step follows a failure, and every event
     * callback is empty, so readiness is read later through isReady.
     */
    public static void loadInmobiInterstitial(Activity activity, String adId, String tid) {
        if (!tid.equals("aiSplash")) {
            if (tid.equals("aiWelcome")) {
                interstitialWelcomeProvider = "INMOBI";
            } else if (tid.equals("aiCommon")) {
                interstitialCommonProvider = "INMOBI";
            } else if (tid.equals("aiExit")) {
                interstitialExitProvider = "INMOBI";
            } else if (tid.equals("aiLogin")) {
            }
        }
        if (adId != null && !adId.equals("")) {
            // Long.parseLong throws NumberFormatException when the id is not a decimal number.
            inmobiInterstitial = new InMobiInterstitial(activity, Long.parseLong(adId), new InterstitialAdEventListener() {
                @Override
                public final void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
                }

                @Override
                public final void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                }

                @Override
                public final void onAdFetchSuccessful(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
                }

                @Override
                public final void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
                }

                @Override
                public final void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                }

                @Override
                public final void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                }

                @Override
                public final void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                }

                @Override
                public final void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                }

                @Override
                public final void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                }

                @Override
                public final void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                }
            });
            // The new instance replaces inmobiInterstitial before loading, so the show methods
            // always see the latest request.
            inmobiInterstitial.load();
        }
    }

    /**
     * Unity step of the banner chain. It records UNITY for abHome or abCommon and builds a 320x50
     * BannerView, which is stored at once and then loaded. An empty id or a load failure continues
     * with AdColony.
     */
    public static void loadUnityBanner(Activity activity, String adId, String tid) {
        if (tid.equals("abHome")) {
            bannerHomeProvider = "UNITY";
        } else if (tid.equals("abCommon")) {
            bannerCommonProvider = "UNITY";
        } else if (tid.equals("ab90")) {
        }
        if (adId == null || adId.equals("")) {
            loadAdColonyBanner(activity, MyApplication.getPref("adcolony_banner"), tid);
        } else {
            // unityBanner is assigned before loading, so showUnityBannerAd can attach a banner
            // that has not loaded yet.
            unityBanner = new BannerView(activity, adId, new UnityBannerSize(320, 50));
            unityBanner.setListener(new BannerView.IListener() {
                @Override
                public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                    loadAdColonyBanner(activity, MyApplication.getPref("adcolony_banner"), tid);
                }

                @Override
                public final void onBannerClick(BannerView bannerView) {
                }

                @Override
                public final void onBannerLeftApplication(BannerView bannerView) {
                }

                @Override
                public final void onBannerLoaded(BannerView bannerView) {
                }
            });
            unityBanner.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // Centred layout params are set before load so the view is ready to drop into any
            // FrameLayout.
            unityBanner.load();
        }
    }

    /**
     * InMobi step and end of the native chain. It records INMOBI for anWelcome, anExit, anMenu,
     * anSmallScroll, asnExit, asnScroll, asnWelcome, anNews, anBannerHome and anBanner. anScroll,
     * anSmall, anSmallHome, anPopup, asnHome, asnCommon and anMedium keep their provider.
     */
    public static void loadInmobiNative(Activity activity, String adId, String tid) {
        if (tid.equals("anWelcome")) {
            nativeAnWelcomeProvider = "INMOBI";
        } else if (!tid.equals("anScroll")) {
            if (tid.equals("anExit")) {
                nativeAnExitProvider = "INMOBI";
            } else if (tid.equals("anMenu")) {
                nativeAnMenuProvider = "INMOBI";
            } else if (!tid.equals("anSmall") && !tid.equals("anSmallHome")) {
                if (tid.equals("anSmallScroll")) {
                    nativeAnSmallScrollProvider = "INMOBI";
                } else if (!tid.equals("anPopup") && !tid.equals("asnHome") && !tid.equals("asnCommon")) {
                    if (tid.equals("asnExit")) {
                        nativeAsnExitProvider = "INMOBI";
                    } else if (tid.equals("asnScroll")) {
                        nativeAsnScrollProvider = "INMOBI";
                    } else if (tid.equals("asnWelcome")) {
                        nativeAsnWelcomeProvider = "INMOBI";
                    } else if (!tid.equals("anMedium")) {
                        if (tid.equals("anNews")) {
                            nativeAnNewsProvider = "INMOBI";
                        } else if (tid.equals("anBannerHome")) {
                            nativeAnBannerHomeProvider = "INMOBI";
                        } else if (tid.equals("anBanner")) {
                            nativeAnBannerProvider = "INMOBI";
                        }
                    }
                }
            }
        }
        // Each call replaces inmobiNative. An empty id does nothing, so the native chain ends here
        // without a request.
        if (adId != null && !adId.equals("")) {
            inmobiNative = new InMobiNative(activity, Long.parseLong(adId), new NativeAdEventListener() {
                @Override
                public final void onAdLoadSucceeded(InMobiNative inMobiNative, AdMetaInfo adMetaInfo) {
                    super.onAdLoadSucceeded(inMobiNative, adMetaInfo);
                    // Every tid shares inmobiNativeLoaded. Only a successful load replaces
                    // it, so a failure leaves the previous ad in place.
                    inmobiNativeLoaded = inMobiNative;
                }

                @Override
                public final void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
                }
            });
            // Video events only call the superclass; none affects which ad is stored.
            inmobiNative.setVideoEventListener(new VideoEventListener() {
                @Override
                public final void onVideoCompleted(InMobiNative inMobiNative) {
                    super.onVideoCompleted(inMobiNative);
                }

                @Override
                public final void onVideoSkipped(InMobiNative inMobiNative) {
                    super.onVideoSkipped(inMobiNative);
                }

                @Override
                public final void onAudioStateChanged(InMobiNative inMobiNative, boolean isMuted) {
                    super.onAudioStateChanged(inMobiNative, isMuted);
                }
            });
            inmobiNative.load();
        }
    }

    /**
     * Loads the inline adaptive banner at 320 dp width. An empty id goes straight to the AppLovin
     * 300x250 load for aiaBannerScroll.
     */
    public static void loadAdmobInlineBanner(Activity activity, String adId) {
        if (adId == null || adId.equals("")) {
            loadApplovinBanner300(activity, MyApplication.getPref("applovin_banner_300x250"), "aiaBannerScroll");
        } else {
            admobInlineBanner = new AdView(activity);
            admobInlineBanner.setAdUnitId(adId);
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInlineBanner.setAdSize(AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, 320));
            admobInlineBanner.loadAd(adRequest);
            if (admobInlineBanner != null) {
                admobInlineBanner.setAdListener(new AdBannerFallbackListener(activity));
                // Stored as pending right after loadAd, before any result, where
                // showAdmobCachedBanner picks it up. Load events go to AdBannerFallbackListener.
                admobBannerPending = admobInlineBanner;
            }
        }
    }

    /**
     * Unity step of the interstitial chain. It records UNITY and asks Unity Ads to load the
     * placement. Nothing is stored on success, because showing reads the unity_interstitial
     * preference again. An empty id or a load failure continues with AdColony.
     */
    public static void loadUnityInterstitial(Activity activity, String adId, String tid) {
        if (!tid.equals("aiSplash")) {
            if (tid.equals("aiWelcome")) {
                interstitialWelcomeProvider = "UNITY";
            } else if (tid.equals("aiCommon")) {
                interstitialCommonProvider = "UNITY";
            } else if (tid.equals("aiExit")) {
                interstitialExitProvider = "UNITY";
            } else if (tid.equals("aiLogin")) {
            }
        }
        if (adId == null || adId.equals("")) {
            loadAdColonyInterstitial(activity, MyApplication.getPref("adcolony_interstitial"), tid);
        } else {
            UnityAds.load(adId, new IUnityAdsLoadListener() {
                @Override
                public final void onUnityAdsAdLoaded(String placementId) {
                }

                @Override
                public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
                    loadAdColonyInterstitial(activity, MyApplication.getPref("adcolony_interstitial"), tid);
                }
            });
        }
    }

    /**
     * AppLovin step of the native chain. It records APPLOVIN for anWelcome, anExit, anMenu,
     * anNews, anBanner, anBannerHome, anSmallScroll, asnExit, asnScroll and asnWelcome; anScroll,
     * anMedium, anSmall, anSmallHome, anPopup, asnHome and asnCommon keep their provider. It binds
     * a template view chosen by showType and loads into it. An empty id or a failure continues
     * with InMobi.
     */
    public static void loadApplovinNative(Activity activity, String adUnitId, String showType) {
        if (showType.equals("anWelcome")) {
            nativeAnWelcomeProvider = "APPLOVIN";
        } else if (!showType.equals("anScroll")) {
            if (showType.equals("anExit")) {
                nativeAnExitProvider = "APPLOVIN";
            } else if (showType.equals("anMenu")) {
                nativeAnMenuProvider = "APPLOVIN";
            } else if (!showType.equals("anMedium")) {
                if (showType.equals("anNews")) {
                    nativeAnNewsProvider = "APPLOVIN";
                } else if (showType.equals("anBanner")) {
                    nativeAnBannerProvider = "APPLOVIN";
                } else if (showType.equals("anBannerHome")) {
                    nativeAnBannerHomeProvider = "APPLOVIN";
                } else if (!showType.equals("anSmall") && !showType.equals("anSmallHome")) {
                    if (showType.equals("anSmallScroll")) {
                        nativeAnSmallScrollProvider = "APPLOVIN";
                    } else if (!showType.equals("anPopup") && !showType.equals("asnHome") && !showType.equals("asnCommon")) {
                        if (showType.equals("asnExit")) {
                            nativeAsnExitProvider = "APPLOVIN";
                        } else if (showType.equals("asnScroll")) {
                            nativeAsnScrollProvider = "APPLOVIN";
                        } else if (showType.equals("asnWelcome")) {
                            nativeAsnWelcomeProvider = "APPLOVIN";
                        }
                    }
                }
            }
        }
        // An empty id skips AppLovin and hands showType to the InMobi native step.
        if (adUnitId == null || adUnitId.equals("")) {
            loadInmobiNative(activity, MyApplication.getPref("inmobi_native"), showType);
        } else {
            MaxNativeAdView maxNativeAdView;
            // The menu layout serves anMenu. The small layout serves anScroll, anSmall,
            // anSmallHome, anSmallScroll and anMedium, the news layout anNews, and the banner
            // layout anBanner and anBannerHome. The full layout serves anPopup and every other
            // type. Each binder maps the same set of view ids.
            if (showType.equals("anMenu")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout_menu)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else if (showType.equals("anScroll")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout_small)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else if (showType.equals("anSmall")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout_small)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else if (showType.equals("anSmallHome")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout_small)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else if (showType.equals("anSmallScroll")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout_small)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else if (showType.equals("anMedium")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout_small)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else if (showType.equals("anNews")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout_news)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else if (showType.equals("anBanner")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout_banner)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else if (showType.equals("anBannerHome")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout_banner)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else if (showType.equals("anPopup")) {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            } else {
                maxNativeAdView = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.include_applovin_native_layout)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button).build(), activity);
            }
            // The loader and template fields are shared, so a second call before the first
            // completes replaces both.
            applovinNativeViewCurrent = maxNativeAdView;
            applovinNativeLoader = new MaxNativeAdLoader(adUnitId, activity);
            applovinNativeLoader.setRevenueListener(new AdRevenueListener());
            applovinNativeLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {
                    super.onNativeAdLoaded(nativeAdView, maxAd);
                    // The view the SDK delivers is filed by showType. It stays until the next
                    // successful load for the same type, since showApplovinNativeAd reads it
                    // without clearing.
                    if (showType.equals("asnWelcome")) {
                        applovinNativeWelcomeView = nativeAdView;
                    } else if (showType.equals("asnHome")) {
                        applovinNativeHomeView = nativeAdView;
                    } else if (showType.equals("asnExit")) {
                        applovinNativeExitView = nativeAdView;
                    } else if (showType.equals("anMenu")) {
                        applovinNativeMenuView = nativeAdView;
                    } else if (showType.equals("anSmall")) {
                        applovinNativeSmallView = nativeAdView;
                    } else if (showType.equals("anSmallHome")) {
                        applovinNativeSmallHomeView = nativeAdView;
                    } else if (showType.equals("anSmallScroll")) {
                        applovinNativeSmallScrollView = nativeAdView;
                    } else if (showType.equals("anScroll")) {
                        applovinNativeScrollView = nativeAdView;
                    } else if (showType.equals("anMedium")) {
                        applovinNativeMediumView = nativeAdView;
                    } else if (showType.equals("anNews")) {
                        applovinNativeNewsView = nativeAdView;
                    } else if (showType.equals("anBanner")) {
                        applovinNativeBannerView = nativeAdView;
                    } else if (showType.equals("anBannerHome")) {
                        applovinNativeBannerHomeView = nativeAdView;
                    } else if (showType.equals("anWelcome")) {
                        applovinNativeInlineWelcomeView = nativeAdView;
                    } else if (showType.equals("anExit")) {
                        applovinNativeInlineExitView = nativeAdView;
                    } else if (showType.equals("anPopup")) {
                        applovinNativePopupView = nativeAdView;
                    } else if (showType.equals("asnCommon")) {
                        applovinNativeCommonView = nativeAdView;
                    } else if (showType.equals("asnScroll")) {
                        applovinNativeScrollAsnView = nativeAdView;
                    }
                }

                @Override
                public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                    super.onNativeAdLoadFailed(adUnitId, maxError);
                    // Failure hands showType to the InMobi native step with the inmobi_native
                    // preference.
                    loadInmobiNative(activity, MyApplication.getPref("inmobi_native"), showType);
                }

                @Override
                public final void onNativeAdClicked(MaxAd maxAd) {
                    super.onNativeAdClicked(maxAd);
                }
            });
            // The template bound above is passed to loadAd. The view delivered to onNativeAdLoaded
            // is the one that gets stored.
            applovinNativeLoader.loadAd(applovinNativeViewCurrent);
        }
    }

    /**
     * AppLovin step of the 300x250 chain. It records APPLOVIN for the same tids as the AdColony
     * step and creates a 300x250 dp MREC, then stops auto refresh and loads it. An empty id or a
     * failure continues with AdColony.
     */
    public static void loadApplovinBanner300(final Activity activity, String adId, String tid) {
        if (!tid.equals("asbHome") && !tid.equals("asbCommon")) {
            if (tid.equals("asbWelcome")) {
                banner300WelcomeProvider = "APPLOVIN";
            } else if (tid.equals("asbExit")) {
                banner300ExitProvider = "APPLOVIN";
            } else if (tid.equals("asbScroll")) {
                banner300ScrollProvider = "APPLOVIN";
            } else if (!tid.equals("aiaBanner") && !tid.equals("aiaBannerHome")) {
                if (tid.equals("aiaBannerScroll")) {
                    banner300AiaScrollProvider = "APPLOVIN";
                }
            }
        }
        if (adId == null || adId.equals("")) {
            loadAdColonyBanner300(activity, MyApplication.getPref("adcolony_banner_300x250"), tid);
        } else {
            applovinMrec = new MaxAdView(adId, MaxAdFormat.MREC, activity);
            // 300x250 dp converted to pixels and centred; at density 3.0 that is 900x750 pixels.
            applovinMrec.setLayoutParams(new FrameLayout.LayoutParams(AppLovinSdkUtils.dpToPx(activity, 300), AppLovinSdkUtils.dpToPx(activity, 250), Gravity.CENTER));
            applovinMrec.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            applovinMrec.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            // With auto refresh stopped, the MREC keeps its first ad until the next call replaces
            // the view.
            applovinMrec.stopAutoRefresh();
            applovinMrec.loadAd();
            applovinMrec.setListener(new MaxAdViewAdListener() {
                @Override
                public final void onAdLoaded(MaxAd maxAd) {
                }

                @Override
                public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    loadAdColonyBanner300(activity, MyApplication.getPref("adcolony_banner_300x250"), tid);
                }

                @Override
                public final void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public final void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public final void onAdHidden(MaxAd maxAd) {
                }

                @Override
                public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                }

                @Override
                public final void onAdExpanded(MaxAd maxAd) {
                }

                @Override
                public final void onAdCollapsed(MaxAd maxAd) {
                }
            });
        }
    }

    /**
     * InMobi step and end of the banner chain. It records INMOBI for abHome or abCommon and builds
     * a 320x50 banner from a numeric id, published as inmobiBannerCached once loaded. Failures end
     * the chain.
     */
    public static void loadInmobiBanner(Activity activity, String adId, String tid) {
        if (tid.equals("abHome")) {
            bannerHomeProvider = "INMOBI";
        } else if (tid.equals("abCommon")) {
            bannerCommonProvider = "INMOBI";
        } else if (tid.equals("ab90")) {
        }
        if (adId != null && !adId.equals("")) {
            // A non-numeric id throws NumberFormatException here.
            long inmobiid = Long.parseLong(adId);
            inmobiBanner = new InMobiBanner(activity, inmobiid);
            inmobiBanner.setBannerSize(320, 50);
            // 320x50 dp converted to pixels, centred horizontally.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(convertDpToPixel(activity, 320), convertDpToPixel(activity, 50), Gravity.CENTER_HORIZONTAL);
            inmobiBanner.setLayoutParams(params);
            inmobiBanner.setListener(new BannerAdEventListener() {
                @Override
                public final void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
                }

                @Override
                public final void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
                    super.onAdFetchSuccessful(inMobiBanner, adMetaInfo);
                }

                @Override
                public final void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
                    super.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
                    // Only a successful load replaces the cached banner, so a failure keeps the
                    // previous one showable.
                    inmobiBannerCached = inMobiBanner;
                }

                @Override
                public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                }
            });
            inmobiBanner.load();
        }
    }

    /**
     * InMobi end of the 300x250 chain. It records INMOBI for the same tids as the other 300x250
     * steps and builds a 320x250 banner with auto refresh off. The banner is published as
     * inmobiBanner300Cached once loaded.
     */
    public static void loadInmobiBanner300(Activity activity, String adId, String tid) {
        if (!tid.equals("asbHome") && !tid.equals("asbCommon")) {
            if (tid.equals("asbWelcome")) {
                banner300WelcomeProvider = "INMOBI";
            } else if (tid.equals("asbExit")) {
                banner300ExitProvider = "INMOBI";
            } else if (tid.equals("asbScroll")) {
                banner300ScrollProvider = "INMOBI";
            } else if (!tid.equals("aiaBanner") && !tid.equals("aiaBannerHome")) {
                if (tid.equals("aiaBannerScroll")) {
                    banner300AiaScrollProvider = "INMOBI";
                }
            }
        }
        if (adId != null && !adId.equals("")) {
            long inmobiid = Long.parseLong(adId);
            inmobiBanner300 = new InMobiBanner(activity, inmobiid);
            inmobiBanner300.setBannerSize(320, 250);
            // With auto refresh off, the banner keeps its first ad; a new one needs another call.
            inmobiBanner300.setEnableAutoRefresh(false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(convertDpToPixel(activity, 320), convertDpToPixel(activity, 250), Gravity.CENTER_HORIZONTAL);
            inmobiBanner300.setLayoutParams(params);
            inmobiBanner300.setListener(new BannerAdEventListener() {
                @Override
                public final void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
                }

                @Override
                public final void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
                    super.onAdLoadSucceeded(inMobiBanner, adMetaInfo);
                    inmobiBanner300Cached = inMobiBanner;
                }

                @Override
                public final void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                    super.onRewardsUnlocked(inMobiBanner, map);
                }

                @Override
                public final void onAdDismissed(InMobiBanner inMobiBanner) {
                    super.onAdDismissed(inMobiBanner);
                }

                @Override
                public final void onAdDisplayed(InMobiBanner inMobiBanner) {
                    super.onAdDisplayed(inMobiBanner);
                }

                @Override
                public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
                    super.onUserLeftApplication(inMobiBanner);
                }
            });
            inmobiBanner300.load();
        }
    }

    /**
     * Start of the native chain. It loads one AdMob native ad and stores it in the slot for
     * showType on success. An empty id or a failure hands the same showType to loadApplovinNative.
     */
    public static void loadAdmobNative(final Activity activity, String adId, final String showType) {
        if (adId == null || adId.equals("")) {
            loadApplovinNative(activity, MyApplication.getPref("applovin_native"), showType);
            return;
        }

        // Video in native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        AdLoader adLoader = new AdLoader.Builder(activity, adId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd ad) {
                // An unknown showType still loads an ad, but stores it nowhere.
                if (showType.equals("asnWelcome")) {
                    nativeAdWelcome = ad;
                } else if (showType.equals("asnHome")) {
                    nativeAdHome = ad;
                } else if (showType.equals("asnExit")) {
                    nativeAdExitScreen = ad;
                } else if (showType.equals("asnCommon")) {
                    nativeAdCommon = ad;
                } else if (showType.equals("asnScroll")) {
                    nativeAdScroll = ad;
                } else if (showType.equals("anWelcome")) {
                    nativeAdInlineWelcome = ad;
                } else if (showType.equals("anScroll")) {
                    nativeAdInlineScroll = ad;
                } else if (showType.equals("anPopup")) {
                    nativeAdPopup = ad;
                } else if (showType.equals("anMenu")) {
                    nativeAdMenu = ad;
                } else if (showType.equals("anSmall")) {
                    nativeAdSmall = ad;
                } else if (showType.equals("anSmallHome")) {
                    nativeAdSmallHome = ad;
                } else if (showType.equals("anSmallScroll")) {
                    nativeAdSmallScroll = ad;
                } else if (showType.equals("anExit")) {
                    nativeAdExit = ad;
                } else if (showType.equals("anMedium")) {
                    nativeAdMedium = ad;
                } else if (showType.equals("anNews")) {
                    nativeAdNews = ad;
                } else if (showType.equals("anBanner")) {
                    nativeAdBanner = ad;
                } else if (showType.equals("anBannerHome")) {
                    nativeAdBannerHome = ad;
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Each failed AdMob load starts one AppLovin load for the same showType.
                loadApplovinNative(activity, MyApplication.getPref("applovin_native"), showType);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build()).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Start of the interstitial chain. aiPlus never falls through: with an empty id nothing is
     * requested, and on failure only its slot is cleared. Other tids continue with AppLovin.
     */
    public static void loadAdmobInterstitial(final Activity activity, String adId, final String tid) {
        if (adId == null || adId.equals("")) {
            if (!tid.equals("aiPlus")) {
                loadApplovinInterstitial(activity, MyApplication.getPref("applovin_interstitial"), tid);
            }
        } else {
            InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // The loaded ad goes to the tid's slot; an unknown tid loads an ad that is
                    // stored nowhere.
                    if (tid.equals("aiSplash")) {
                        interstitialSplash = interstitialAd;
                    } else if (tid.equals("aiWelcome")) {
                        interstitialWelcome = interstitialAd;
                    } else if (tid.equals("aiCommon")) {
                        interstitialCommon = interstitialAd;
                    } else if (tid.equals("aiExit")) {
                        interstitialExit = interstitialAd;
                    } else if (tid.equals("aiLogin")) {
                        interstitialLogin = interstitialAd;
                    } else if (tid.equals("aiPlus")) {
                        interstitialPlus = interstitialAd;
                    }
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Clearing the slot on failure keeps a show from picking this tid's old ad,
                    // though interstitialCurrent can still hold it.
                    if (tid.equals("aiSplash")) {
                        interstitialSplash = null;
                    } else if (tid.equals("aiWelcome")) {
                        interstitialWelcome = null;
                    } else if (tid.equals("aiCommon")) {
                        interstitialCommon = null;
                    } else if (tid.equals("aiExit")) {
                        interstitialExit = null;
                    } else if (tid.equals("aiLogin")) {
                        interstitialLogin = null;
                    } else if (tid.equals("aiPlus")) {
                        interstitialPlus = null;
                    }
                    // Only aiPlus is excluded from the AppLovin fall-through.
                    if (!tid.equals("aiPlus")) {
                        loadApplovinInterstitial(activity, MyApplication.getPref("applovin_interstitial"), tid);
                    }
                }
            });
        }
    }

    /**
     * Start of the 300x250 chain. It creates a MEDIUM_RECTANGLE AdView, loads it and assigns it to
     * the tid's slot at once. Failure continues with loadApplovinBanner300. aia tids have no AdMob
     * slot here.
     */
    public static void loadAdmobBanner300(final Activity activity, String adId, final String tid) {
        if (adId == null || adId.equals("")) {
            loadApplovinBanner300(activity, MyApplication.getPref("applovin_banner_300x250"), tid);
        } else {
            admobBanner300Current = new AdView(activity);
            admobBanner300Current.setAdUnitId(adId);
            AdRequest adRequest = new AdRequest.Builder().build();
            admobBanner300Current.setAdSize(AdSize.MEDIUM_RECTANGLE);
            admobBanner300Current.loadAd(adRequest);
            if (admobBanner300Current != null) {
                admobBanner300Current.setAdListener(new AdListener() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Failure hands the tid to AppLovin; the slot still holds this failed
                        // view.
                        loadApplovinBanner300(activity, MyApplication.getPref("applovin_banner_300x250"), tid);
                    }
                });
                // Assigned before the load result, so the slot can hold a view that is still
                // loading or that later fails.
                if (tid.equals("asbHome")) {
                    admobBanner300Home = admobBanner300Current;
                } else if (tid.equals("asbWelcome")) {
                    admobBanner300Welcome = admobBanner300Current;
                } else if (tid.equals("asbExit")) {
                    admobBanner300Exit = admobBanner300Current;
                } else if (tid.equals("asbCommon")) {
                    admobBanner300Common = admobBanner300Current;
                } else if (tid.equals("asbScroll")) {
                    admobBanner300Scroll = admobBanner300Current;
                }
            }
        }
    }

    /**
     * Start of the banner chain. It creates an AdView sized to the screen width, loads it and
     * assigns it to its slot at once. Failure continues with loadApplovinBanner.
     */
    public static void loadAdmobBanner(final Activity activity, String adId, final String tid) {
        if (adId == null || adId.equals("")) {
            loadApplovinBanner(activity, MyApplication.getPref("applovin_banner"), tid);
        } else {
            admobBannerCurrent = new AdView(activity);
            admobBannerCurrent.setAdUnitId(adId);
            AdRequest adRequest = new AdRequest.Builder().build();
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            // Width in dp is widthPixels / density, truncated to int; for example 1080 / 2.625 =
            // 411.4, which gives 411.
            int adWidth = (int) (widthPixels / outMetrics.density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            // ab90 uses the fixed LARGE_BANNER size; the adaptive size is computed but not used
            // for it.
            if (tid.equals("ab90")) {
                admobBannerCurrent.setAdSize(AdSize.LARGE_BANNER);
            } else {
                admobBannerCurrent.setAdSize(adSize);
            }
            admobBannerCurrent.loadAd(adRequest);
            if (admobBannerCurrent != null) {
                // Slot assignment happens before the result; an unknown tid leaves the view only
                // in admobBannerCurrent.
                if (tid.equals("abHome")) {
                    admobBannerHomeSlot = admobBannerCurrent;
                } else if (tid.equals("abCommon")) {
                    admobBannerCommon = admobBannerCurrent;
                } else if (tid.equals("ab90")) {
                    admobBanner90 = admobBannerCurrent;
                }
                admobBannerCurrent.setAdListener(new AdListener() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Failure hands the tid to the AppLovin banner step.
                        loadApplovinBanner(activity, MyApplication.getPref("applovin_banner"), tid);
                    }
                });
            }
        }
    }

    /**
     * Multiplies dp by density and rounds to the nearest pixel; for example, 50 dp at density 2.75
     * is 137.5, which rounds to 138.
     */
    public static int convertDpToPixel(Activity activity, int dp) {
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Check network available or not
     *
     * @param context activity context
     * @return true or false
     */
    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo returns null when there is no default network, which reports false.
        // A network that exists but is not connected also reports false.
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Binds a native ad with its media content to the given ad view.
     *
     * @param nativeAd loaded native ad
     * @param adView   view to fill
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // getMediaContent is dereferenced without a null check, so the ad must carry media, and
        // the layout must hold a MediaView with id ad_media.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // setNativeAd comes last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Text-and-icon binding without a media view, used for the AdMob menu and small layouts. A
     * missing body or call to action is hidden with INVISIBLE, a missing icon with GONE.
     */
    public static void populateNativeAdIconView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }


    /**
     * Fills an inflated InMobi native layout: icon, title, description, call to action and a
     * full-width primary view. Taps on the icon, title, description and button all call
     * reportAdClickAndOpenLandingPage. The filled layout is then added to parentView, which this
     * method does not clear; its callers do.
     */
    public static void populateInmobiNativeMenuView(Activity activity, View view, FrameLayout parentView, InMobiNative nativeAd) {
        InMobiNative imn = nativeAd;
        ImageView icon = (ImageView) view.findViewById(R.id.adIcon);
        TextView title = (TextView) view.findViewById(R.id.adTitle);
        TextView description = (TextView) view.findViewById(R.id.adDescription);
        Button cta = (Button) view.findViewById(R.id.adAction);
        FrameLayout content = (FrameLayout) view.findViewById(R.id.adContent);
        RatingBar rating = (RatingBar) view.findViewById(R.id.adRating);
        // Picasso loads the icon asynchronously, so the image can appear after this method
        // returns.
        Picasso.get().load(imn.getAdIconUrl()).into(icon);
        title.setText(imn.getAdTitle());
        description.setText(imn.getAdDescription());
        cta.setText(imn.getAdCtaText());
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // getPrimaryViewOfWidth receives content as the view being filled and parentView as its
        // parent, with the screen width in pixels.
        content.addView(imn.getPrimaryViewOfWidth(activity, content, parentView, dm.widthPixels));
        float mRating = imn.getAdRating();
        // The rating is copied only when non-zero, and the bar is hidden right after either way.
        if (mRating != 0) {
            rating.setRating(mRating);
        }
        rating.setVisibility(View.GONE);
        cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        // A view inflated with a null root has no parent, so callers passing a fresh view skip the
        // removal.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        parentView.addView(view);
    }

    /**
     * Same binding as populateInmobiNativeMenuView except for the width of the primary view.
     */
    public static void populateInmobiNativeBannerView(Activity activity, View view, FrameLayout parentView, InMobiNative nativeAd) {
        InMobiNative imn = nativeAd;
        ImageView icon = (ImageView) view.findViewById(R.id.adIcon);
        TextView title = (TextView) view.findViewById(R.id.adTitle);
        TextView description = (TextView) view.findViewById(R.id.adDescription);
        Button cta = (Button) view.findViewById(R.id.adAction);
        FrameLayout content = (FrameLayout) view.findViewById(R.id.adContent);
        RatingBar rating = (RatingBar) view.findViewById(R.id.adRating);
        Picasso.get().load(imn.getAdIconUrl()).into(icon);
        title.setText(imn.getAdTitle());
        description.setText(imn.getAdDescription());
        cta.setText(imn.getAdCtaText());
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A quarter of the screen width by integer division: 1080 / 4 = 270, and 1081 / 4 is also
        // 270.
        content.addView(imn.getPrimaryViewOfWidth(activity, content, parentView, dm.widthPixels / 4));
        float mRating = imn.getAdRating();
        if (mRating != 0) {
            rating.setRating(mRating);
        }
        rating.setVisibility(View.GONE);
        cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        parentView.addView(view);
    }

    /**
     * Same binding as populateInmobiNativeMenuView, except that the primary view is built and then
     * hidden.
     */
    public static void populateInmobiNativeSmallView(Activity activity, View view, FrameLayout parentView, InMobiNative nativeAd) {
        InMobiNative imn = nativeAd;
        ImageView icon = (ImageView) view.findViewById(R.id.adIcon);
        TextView title = (TextView) view.findViewById(R.id.adTitle);
        TextView description = (TextView) view.findViewById(R.id.adDescription);
        Button cta = (Button) view.findViewById(R.id.adAction);
        FrameLayout content = (FrameLayout) view.findViewById(R.id.adContent);
        RatingBar rating = (RatingBar) view.findViewById(R.id.adRating);
        Picasso.get().load(imn.getAdIconUrl()).into(icon);
        title.setText(imn.getAdTitle());
        description.setText(imn.getAdDescription());
        cta.setText(imn.getAdCtaText());
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        content.addView(imn.getPrimaryViewOfWidth(activity, content, parentView, dm.widthPixels));
        float mRating = imn.getAdRating();
        if (mRating != 0) {
            rating.setRating(mRating);
        }
        rating.setVisibility(View.GONE);
        cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imn.reportAdClickAndOpenLandingPage();
            }
        });
        // The primary view is still requested and added, then its container is hidden with GONE,
        // so the small layout shows only icon, text and button.
        content.setVisibility(View.GONE);
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        parentView.addView(view);
    }
}
