/*
 * Preloads home-screen ads once a Boolean task completes. It reads the home banner type from
 * MyApplication.remoteConfig into AdConfig, then loads either an AdMob banner or a native ad for
 * that slot. After that it always loads the menu native ad and the common interstitial.
 */
package app.ads;

import android.app.Activity;

import config.AdConfig;
import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SplashHomeAdsListener implements OnCompleteListener<Boolean> {
    public final Activity activity;

    /**
     * Only a SplashActivity can be passed in, though it is stored as a plain Activity.
     */
    public SplashHomeAdsListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        AdConfig.homeAdType = MyApplication.remoteConfig.getString("banner_home");
        // Any type other than ADMOB_NATIVE gets the banner, so ADMOB_BANNER and the fallback
        // behave the same.
        if (AdConfig.homeAdType.equals("ADMOB_BANNER")) {
            AdManager.loadAdmobBanner(this.activity, MyApplication.getPref("banner_home"), "abHome");
        } else if (AdConfig.homeAdType.equals("ADMOB_NATIVE")) {
            AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_banner_home"), "anBannerHome");
        } else {
            AdManager.loadAdmobBanner(this.activity, MyApplication.getPref("banner_home"), "abHome");
        }
        // These two loads run whatever homeAdType or the task's result turns out to be.
        AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_menu"), "anMenu");
        AdManager.loadAdmobInterstitial(this.activity, MyApplication.getPref("interstitial"), "aiCommon");
    }
}
