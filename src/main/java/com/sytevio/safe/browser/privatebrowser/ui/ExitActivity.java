/*
 * Shows the exit screen with an ad slot. Tapping the exit area either closes the app at once or
 * shows a confirmation dialog after an interstitial, depending on SplashActivity.showExit.
 * Providers are chosen by string fields on AdManager. After each use the field is reset to "ADMOB"
 * and a new AdMob ad is loaded, so later shows use AdMob unless other code sets the field again.
 * The dialog is built once in onCreate and shown from a callback that runs when the interstitial
 * finishes, or straight away when no interstitial applies. onResume refills the screen's own ad
 * slot each time the activity returns to the front.
 */
package com.sytevio.safe.browser.privatebrowser.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.ads.UnityAds;

import app.ads.ActionCallback;
import app.ads.AdColonyCloseListener;
import app.ads.AdManager;
import app.ads.UnityShowFallbackListener;
import config.AdConfig;
import app.listeners.DismissClickListener;
import app.listeners.ExitClickListener;
import app.listeners.ExitKeyListener;
import util.AdEventLogger;

public class ExitActivity extends BaseActivity {

    /**
     * Built once in onCreate and reused on every tap. Its buttons get new listeners each time it
     * is shown.
     */
    public Dialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_main);

        // The UploadDialog style and the no-title feature must be set before setContentView,
        // because a window feature cannot be requested after content is set.
        exitDialog = new Dialog(this, R.style.UploadDialog);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_exit);
        // Key presses while the dialog is open go to ExitKeyListener.
        exitDialog.setOnKeyListener(new ExitKeyListener(this));

        findViewById(R.id.lay_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When showExit is false, finishAffinity closes this task's activities and
                // System.exit(0) ends the process, with no ad and no dialog.
                if(SplashActivity.showExit) {
                    // Every branch below ends by calling this callback, either from an ad
                    // provider's close listener or directly when no ad can be shown.
                    ActionCallback dataLoadingCallback = new ActionCallback() {
                        @Override
                        public void onComplete() {
                            // The callback can arrive after an ad closes, when the activity may
                            // already be finishing. In that case the dialog is skipped.
                            if (!isFinishing()) {

                                if (exitDialog != null) {
                                    exitDialog.setCancelable(false);
                                    exitDialog.show();
                                }

                                // These ids are looked up in the dialog's own layout, not the
                                // activity's, so they are separate views from the ones onResume
                                // fills.
                                ViewGroup nativeAdLayout = exitDialog.findViewById(R.id.fl_ads);
                                TextView tvPlaceholder = exitDialog.findViewById(R.id.tv_placeholder);

                                // The native ad slot is made visible only when online. Offline,
                                // only the placeholder text is hidden.
                                if (AdManager.isNetworkConnected(ExitActivity.this)) {
                                    nativeAdLayout.setVisibility(View.VISIBLE);
                                    //Load Ads, and remove loading text
                                    if (AdManager.nativeAnExitProvider.equals("ADMOB")) {
                                        // The placement tag "anExit" ties this display to the
                                        // loadAdmobNative call below, which uses the same tag.
                                        AdManager.showAdmobNativeAd(ExitActivity.this, (FrameLayout) nativeAdLayout, tvPlaceholder, "anExit");
                                    } else if (AdManager.nativeAnExitProvider.equals("APPLOVIN")) {
                                        AdManager.showApplovinNativeAd((FrameLayout) nativeAdLayout, tvPlaceholder, "anExit");
                                        // Shows an ad that was already loaded, then starts loading
                                        // the next one under the same tag.
                                        AdManager.loadApplovinNative(ExitActivity.this, MyApplication.getPref("applovin_native"), "anExit");
                                    } else if (AdManager.nativeAnExitProvider.equals("INMOBI")) {
                                        AdManager.showInmobiNativeAd(ExitActivity.this, (FrameLayout) nativeAdLayout, tvPlaceholder, "anExit");
                                    } else {
                                        // An unknown provider string shows no ad and just hides
                                        // the loading text.
                                        tvPlaceholder.setVisibility(View.GONE);
                                    }

                                    // Resets the provider and preloads the next native ad for the
                                    // following time the dialog is shown.
                                    AdManager.nativeAnExitProvider = "ADMOB";
                                    AdManager.loadAdmobNative(ExitActivity.this, MyApplication.getPref("native_exit"), "anExit");
                                } else {
                                    //remove loading text
                                    tvPlaceholder.setVisibility(View.GONE);
                                }

                                LinearLayout linearYes = exitDialog.findViewById(R.id.linear_yes);
                                LinearLayout linearNo = exitDialog.findViewById(R.id.linear_no);

                                // Yes goes to ExitClickListener and No to DismissClickListener,
                                // both built around this activity.
                                linearYes.setOnClickListener(new ExitClickListener(ExitActivity.this));

                                linearNo.setOnClickListener(new DismissClickListener(ExitActivity.this));
                            }
                        }
                    };

                    // Offline skips the interstitial, and the callback shows the dialog right
                    // away.
                    if (AdManager.isNetworkConnected(ExitActivity.this)) {

                        if (AdManager.interstitialExitProvider.equals("ADMOB")) {
                            AdManager.showAdmobInterstitialWithCallback(ExitActivity.this, dataLoadingCallback, "aiExit");
                        } else if (AdManager.interstitialExitProvider.equals("APPLOVIN")) {
                            AdManager.showApplovinInterstitialWithCallback(dataLoadingCallback);
                        } else if(AdManager.interstitialExitProvider.equals("UNITY")) {
                            // A missing or empty Unity id skips the ad and calls the callback
                            // directly, so the dialog still appears.
                            String unityAdId = MyApplication.getPref("unity_interstitial");

                            if (unityAdId == null || unityAdId.equals("")) {
                                dataLoadingCallback.onComplete();
                            }else {
                                // UnityShowFallbackListener wraps the callback so the dialog
                                // follows the Unity show.
                                UnityAds.show(ExitActivity.this, unityAdId, new UnityAdsShowOptions(), new UnityShowFallbackListener(dataLoadingCallback));
                            }
                        }   else if(AdManager.interstitialExitProvider.equals("ADCOLONY")) {
                            // If no AdColony interstitial is loaded, the dialog is shown at once.
                            // Otherwise the close listener shows it after the ad.
                            if(AdManager.adColonyInterstitial != null) {
                                AdManager.adColonyInterstitial.setListener(new AdColonyCloseListener(dataLoadingCallback));
                                AdManager.adColonyInterstitial.show();
                            }else{
                                dataLoadingCallback.onComplete();
                            }
                        } else if (AdManager.interstitialExitProvider.equals("INMOBI")) {
                            AdManager.showInmobiInterstitialWithCallback(dataLoadingCallback);
                        } else {
                            // Any other provider string falls through to showing the dialog with
                            // no interstitial.
                            dataLoadingCallback.onComplete();
                        }

                        // The reset and preload happen right after the show call, before the
                        // callback has necessarily run.
                        AdManager.interstitialExitProvider = "ADMOB";
                        AdManager.loadAdmobInterstitial(ExitActivity.this, MyApplication.getPref("interstitial_exit"), "aiExit");

                    } else {
                        dataLoadingCallback.onComplete();
                    }

                    // Logged on every tap in the showExit branch, whether or not an ad was shown.
                    AdEventLogger.logEvent();
                } else {
                    finishAffinity();
                    System.exit(0);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The activity's own ad slot and placeholder. They use the same ids as the dialog's views
        // but are separate views.
        ViewGroup bannerAdLayout = findViewById(R.id.fl_ads);
        TextView tvPlaceholder = findViewById(R.id.tv_placeholder);

        if (AdManager.isNetworkConnected(ExitActivity.this)) {
            // There are three cases. ADMOB_BANNER_300X250 and any unrecognised exitAdType both
            // take the 300x250 banner path, and only ADMOB_NATIVE takes the native path.
            if(AdConfig.exitAdType.equals("ADMOB_BANNER_300X250")){
                bannerAdLayout.setVisibility(View.VISIBLE);
                if(AdManager.banner300ExitProvider.equals("ADMOB")) {
                    AdManager.showAdmobBanner300Ad((FrameLayout) bannerAdLayout, tvPlaceholder, "asbExit");
                } else if(AdManager.banner300ExitProvider.equals("APPLOVIN")) {
                    AdManager.showApplovinMrecAd((FrameLayout) bannerAdLayout, tvPlaceholder);
                } else if(AdManager.banner300ExitProvider.equals("ADCOLONY")) {
                    AdManager.showAdColonyBanner300Ad((FrameLayout) bannerAdLayout, tvPlaceholder);
                } else if(AdManager.banner300ExitProvider.equals("INMOBI")) {
                    AdManager.showInmobiBanner300Ad((FrameLayout) bannerAdLayout, tvPlaceholder);
                }else {
                    //remove loading text
                    tvPlaceholder.setVisibility(View.GONE);
                }
                // Each resume shows the current provider's ad, then switches to "ADMOB" and
                // preloads a banner tagged "asbExit" for the next resume.
                AdManager.banner300ExitProvider = "ADMOB";
                AdManager.loadAdmobBanner300(ExitActivity.this, MyApplication.getPref("banner_300x250_exit"), "asbExit");

            }else if(AdConfig.exitAdType.equals("ADMOB_NATIVE")) {
                bannerAdLayout.setVisibility(View.VISIBLE);
                if(AdManager.nativeAsnExitProvider.equals("ADMOB")) {
                    AdManager.showAdmobNativeAd(ExitActivity.this, (FrameLayout) bannerAdLayout, tvPlaceholder, "asnExit");
                } else if(AdManager.nativeAsnExitProvider.equals("APPLOVIN")) {
                    AdManager.showApplovinNativeAd((FrameLayout) bannerAdLayout, tvPlaceholder, "asnExit");
                    // Shows the loaded native ad, then loads the next one under "asnExit".
                    AdManager.loadApplovinNative(ExitActivity.this, MyApplication.getPref("applovin_native"), "asnExit");
                } else if(AdManager.nativeAsnExitProvider.equals("INMOBI")) {
                    AdManager.showInmobiNativeAd(ExitActivity.this, (FrameLayout) bannerAdLayout, tvPlaceholder, "asnExit");
                } else {
                    //remove loading text
                    tvPlaceholder.setVisibility(View.GONE);
                }
                // The native path resets its own provider field, separate from the "anExit" field
                // the dialog uses.
                AdManager.nativeAsnExitProvider = "ADMOB";
                AdManager.loadAdmobNative(ExitActivity.this, MyApplication.getPref("native_exit"), "asnExit");
            }else {
                // Repeats the 300x250 banner branch for exitAdType values that match neither name
                // above.
                bannerAdLayout.setVisibility(View.VISIBLE);
                if(AdManager.banner300ExitProvider.equals("ADMOB")) {
                    AdManager.showAdmobBanner300Ad((FrameLayout) bannerAdLayout, tvPlaceholder, "asbExit");
                } else if(AdManager.banner300ExitProvider.equals("APPLOVIN")) {
                    AdManager.showApplovinMrecAd((FrameLayout) bannerAdLayout, tvPlaceholder);
                } else if(AdManager.banner300ExitProvider.equals("ADCOLONY")) {
                    AdManager.showAdColonyBanner300Ad((FrameLayout) bannerAdLayout, tvPlaceholder);
                } else if(AdManager.banner300ExitProvider.equals("INMOBI")) {
                    AdManager.showInmobiBanner300Ad((FrameLayout) bannerAdLayout, tvPlaceholder);
                } else {
                    //remove loading text
                    tvPlaceholder.setVisibility(View.GONE);
                }
                AdManager.banner300ExitProvider = "ADMOB";
                // This is the same preload as the 300x250 branch, so both paths leave the banner
                // ready for the next resume.
                AdManager.loadAdmobBanner300(ExitActivity.this, MyApplication.getPref("banner_300x250_exit"), "asbExit");
            }
        } else {
            //remove loading text
            tvPlaceholder.setVisibility(View.GONE);
        }
    }
}
