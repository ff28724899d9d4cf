/*
 * Runs after a remote config fetch on the splash screen and picks the splash ad from the config's
 * splash string. ADMOB_APPOPEN builds an app-open manager with a SplashAdCallback. Only if no ad
 * is already available, it loads one, with a load callback tied to that chain. Any other value,
 * including ADMOB_INTERSTITIAL, shows the interstitial whose unit id is stored under the
 * interstitial_splash preference.
 */
package app.listeners;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.ads.AppOpenManager101;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.AdConfig;

/**
 * 스플래시 원격 설정 조회 완료 콜백.
 * remote config에 따라 Interstitial 또는 App Open 광고를 표시.
 */
public final class SplashAdLoadListener implements OnCompleteListener<Boolean> {

    public final SplashActivity activity;

    public SplashAdLoadListener(SplashActivity a) {
        this.activity = a;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // The task result is not read. The value comes from the current remote config contents,
        // whether the fetch succeeded or not, and is kept in the static AdConfig.splashAdType.
        AdConfig.splashAdType = MyApplication.remoteConfig.getString("splash");
        if (AdConfig.splashAdType.equals("ADMOB_INTERSTITIAL")) {
            activity.showAdMobInterstitial(MyApplication.getPref("interstitial_splash"));
        } else if (AdConfig.splashAdType.equals("ADMOB_APPOPEN")) {
            AppOpenManager101 appOpenManager = new AppOpenManager101(activity);
            SplashAdCallback splashAdCallback = new SplashAdCallback(activity, appOpenManager);
            if (!appOpenManager.isAdAvailable()) {
                appOpenManager.loadCallback = new com.sytevio.safe.browser.privatebrowser.ads.AppOpenLoadCallback(appOpenManager, splashAdCallback);
                AppOpenAd.load(activity, AppOpenManager101.adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenManager.loadCallback);
            }
        } else {
            activity.showAdMobInterstitial(MyApplication.getPref("interstitial_splash"));
        }
    }
}
