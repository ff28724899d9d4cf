/*
 * Chooses and preloads ads for the common, scroll and exit slots once a Boolean task completes. It
 * reads three type strings from MyApplication.remoteConfig into static AdConfig fields. Each type
 * then picks an AdManager loader, with a preference key for the ad unit and a tag string for the
 * result. Unrecognised types fall back to a default per slot. The task's result is not read, so
 * loading follows whatever values remoteConfig holds at that moment.
 */
package app.ads;

import android.app.Activity;

import config.AdConfig;
import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SplashExitAdsListener implements OnCompleteListener<Boolean> {
    public final Activity activity;

    public SplashExitAdsListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // Stored in static AdConfig fields, so each completion overwrites the types for the whole
        // process.
        AdConfig.commonAdType = MyApplication.remoteConfig.getString("banner");
        AdConfig.exitAdType = MyApplication.remoteConfig.getString("square_ads_exit");
        AdConfig.scrollAdType = MyApplication.remoteConfig.getString("square_ads_scroll");
        // Any value other than ADMOB_NATIVE, whether unknown or not, takes the same banner path as
        // ADMOB_BANNER.
        if (AdConfig.commonAdType.equals("ADMOB_BANNER")) {
            AdManager.loadAdmobBanner(this.activity, MyApplication.getPref("banner"), "abCommon");
        } else if (AdConfig.commonAdType.equals("ADMOB_NATIVE")) {
            AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_banner"), "anBanner");
        } else {
            AdManager.loadAdmobBanner(this.activity, MyApplication.getPref("banner"), "abCommon");
        }
        // Example: a scrollAdType of ADMOB_NATIVE_SMALL loads a native ad from the
        // native_small_scroll preference under tag anSmallScroll.
        if (AdConfig.scrollAdType.equals("ADMOB_BANNER_300X250")) {
            AdManager.loadAdmobBanner300(this.activity, MyApplication.getPref("banner_300x250_scroll"), "asbScroll");
        } else if (AdConfig.scrollAdType.equals("ADMOB_NATIVE")) {
            AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_scroll"), "asnScroll");
        } else if (AdConfig.scrollAdType.equals("ADMOB_NATIVE_SMALL")) {
            AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_small_scroll"), "anSmallScroll");
        } else if (AdConfig.scrollAdType.equals("ADMOB_NATIVE_NEWS")) {
            AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_news"), "anNews");
        } else if (AdConfig.scrollAdType.equals("ADMOB_BANNER_INLINE_ADAPTIVE")) {
            // The inline adaptive loader takes no tag, unlike the other scroll branches.
            AdManager.loadAdmobInlineBanner(this.activity, MyApplication.getPref("banner_inline_adaptive_scroll"));
        } else {
            // Unknown scroll types fall back to the inline adaptive banner, the same as
            // ADMOB_BANNER_INLINE_ADAPTIVE.
            AdManager.loadAdmobInlineBanner(this.activity, MyApplication.getPref("banner_inline_adaptive_scroll"));
        }
        // Both ADMOB_BANNER_300X250 and any unrecognised value end in the 300x250 exit banner.
        if (AdConfig.exitAdType.equals("ADMOB_BANNER_300X250")) {
            AdManager.loadAdmobBanner300(this.activity, MyApplication.getPref("banner_300x250_exit"), "asbExit");
        } else if (AdConfig.exitAdType.equals("ADMOB_NATIVE")) {
            AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_exit"), "asnExit");
        } else {
            AdManager.loadAdmobBanner300(this.activity, MyApplication.getPref("banner_300x250_exit"), "asbExit");
        }
        // When showExit is set, a native under tag anExit and the exit interstitial are requested
        // on top of the ad the exit slot chose above.
        if (SplashActivity.showExit) {
            AdManager.loadAdmobNative(this.activity, MyApplication.getPref("native_exit"), "anExit");
            AdManager.loadAdmobInterstitial(this.activity, MyApplication.getPref("interstitial_exit"), "aiExit");
        }
    }
}
