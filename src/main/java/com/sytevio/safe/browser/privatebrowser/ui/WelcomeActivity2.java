/*
 * Runs the second welcome screen. The start button picks the next screen, the third welcome screen
 * or the main screen. When online, it passes that intent to the interstitial show call of the
 * provider named in AdManager.interstitialWelcomeProvider, then loads an AdMob interstitial. When
 * offline, it opens the next screen directly. onResume follows the same pattern for a native ad in
 * the fl_ads container.
 */
package com.sytevio.safe.browser.privatebrowser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import app.ads.AdManager;
import util.AdEventLogger;

public class WelcomeActivity2 extends BaseActivity {

    /**
     * Filled on each tap and read back straight away in the same listener.
     */
    public Intent nextIntent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome2);

        findViewById(R.id.rl_start).setOnClickListener(v -> {
            if (SplashActivity.showWelcome3) {
                nextIntent = new Intent(this, WelcomeActivity3.class);
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            } else {
                nextIntent = new Intent(this, MainActivity.class);
            }
            WelcomeActivity2 activity = WelcomeActivity2.this;
            Intent intent = activity.nextIntent;
            // Offline, no ad is attempted and the next screen is started at once.
            if (AdManager.isNetworkConnected(activity)) {
                // Show the interstitial of the current provider, then preload the next one from AdMob
                if (AdManager.interstitialWelcomeProvider.equals("ADMOB")) {
                    // If the provider string matches none of the five names, no branch runs and
                    // this listener itself starts no activity.
                    AdManager.showAdmobInterstitialOrFinish(activity, true, false, intent, "aiWelcome");
                } else if (AdManager.interstitialWelcomeProvider.equals("APPLOVIN")) {
                    AdManager.showApplovinInterstitial(activity, intent, true, false);
                } else if (AdManager.interstitialWelcomeProvider.equals("UNITY")) {
                    AdManager.showUnityInterstitial(activity, MyApplication.getPref("unity_interstitial"),
                            true, false, intent);
                } else if (AdManager.interstitialWelcomeProvider.equals("ADCOLONY")) {
                    AdManager.showAdColonyInterstitial(activity, intent, true, false);
                } else if (AdManager.interstitialWelcomeProvider.equals("INMOBI")) {
                    AdManager.showInmobiInterstitial(activity, intent, true, false);
                }
                // After the first online tap the provider is ADMOB, so later taps always take the
                // AdMob branch whatever the value was before.
                AdManager.interstitialWelcomeProvider = "ADMOB";
                AdManager.loadAdmobInterstitial(activity, MyApplication.getPref("interstitial_welcome"),
                        "aiWelcome");
            } else {
                activity.startActivity(intent);
            }
            // Runs on both the online and the offline path.
            AdEventLogger.logEvent();
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewGroup adContainer = findViewById(R.id.fl_ads);
        TextView tvPlaceholder = findViewById(R.id.tv_placeholder);

        // The container is made visible only when online. Offline, only the placeholder is hidden
        // and the container's visibility is left as it is.
        if (AdManager.isNetworkConnected(this)) {
            adContainer.setVisibility(View.VISIBLE);

            if (AdManager.nativeAnWelcomeProvider.equals("ADMOB")) {
                AdManager.showAdmobNativeAd(this, (FrameLayout) adContainer, tvPlaceholder,
                        "anWelcome");
            } else if (AdManager.nativeAnWelcomeProvider.equals("APPLOVIN")) {
                AdManager.showApplovinNativeAd((FrameLayout) adContainer, tvPlaceholder
                        , "anWelcome");
                // The AppLovin branch also starts a fresh AppLovin native load under "anWelcome",
                // in addition to the AdMob load below.
                AdManager.loadApplovinNative(this, (MyApplication
                        .getPref("applovin_native")), "anWelcome");
            } else if (AdManager.nativeAnWelcomeProvider.equals("INMOBI")) {
                AdManager.showInmobiNativeAd(this, (FrameLayout) adContainer, tvPlaceholder,
                        "anWelcome");
            }
            else {
                // An unrecognised provider hides the placeholder and shows nothing.
                tvPlaceholder.setVisibility(View.GONE);
            }
            // Because of this reset, every later resume takes the AdMob branch. It shows the
            // native ad loaded just below under the same "anWelcome" key.
            AdManager.nativeAnWelcomeProvider = "ADMOB";
            AdManager.loadAdmobNative(this, (MyApplication
                    .getPref("native_welcome_scroll")), "anWelcome");
        } else {
            tvPlaceholder.setVisibility(View.GONE);
        }
    }
}
