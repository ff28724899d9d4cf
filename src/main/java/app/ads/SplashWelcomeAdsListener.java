/*
 * Preloads welcome-screen ads once a Boolean task completes. It reads the welcome slot type from
 * MyApplication.remoteConfig into AdConfig.welcomeAdType, then loads a 300x250 banner or a native
 * ad. If SplashActivity.showWelcome2 is set, it also preloads a welcome native and a welcome
 * interstitial.
 */
package app.ads;

import android.app.Activity;

import config.AdConfig;
import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SplashWelcomeAdsListener implements OnCompleteListener<Boolean> {
    public final Activity activity;

    public SplashWelcomeAdsListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        AdConfig.welcomeAdType = MyApplication.remoteConfig.getString("square_ads_welcome");
        // Only ADMOB_NATIVE changes the choice; every other value, unknown ones included, loads
        // the 300x250 welcome banner.
        if (AdConfig.welcomeAdType.equals("ADMOB_BANNER_300X250")) {
            AdManager.loadAdmobBanner300(this.activity, MyApplication.getPref("banner_300x250_welcome"), "asbWelcome");
        } else if (AdConfig.welcomeAdType.equals("ADMOB_NATIVE")) {
            AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_welcome"), "asnWelcome");
        } else {
            AdManager.loadAdmobBanner300(this.activity, MyApplication.getPref("banner_300x250_welcome"), "asbWelcome");
        }
        // Checked at completion time, so it is the flag's value then, not at construction, that
        // decides whether these extra loads happen.
        if (SplashActivity.showWelcome2) {
            // Uses tag anWelcome, separate from the asnWelcome tag that the native branch above
            // may already have used.
            AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_welcome_scroll"), "anWelcome");
            AdManager.loadAdmobInterstitial(this.activity, MyApplication.getPref("interstitial_welcome"), "aiWelcome");
        }
    }
}
