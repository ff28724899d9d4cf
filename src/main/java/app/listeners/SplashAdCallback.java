/*
 * Chains app-open ad attempts on the splash screen. Whatever the first ad's outcome, it asks the
 * same manager to show an ad again. Only the outcome of that second attempt moves to the next
 * screen.
 */
package app.listeners;

import com.sytevio.safe.browser.privatebrowser.ads.AppOpenManager101;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;

/**
 * 스플래시 앱오픈 광고 콜백.
 * 두 경우 모두 광고 표시를 시도한 뒤 다음 화면으로 넘어간다.
 */
public final class SplashAdCallback implements AppOpenManager101.AdCallback {

    public final SplashActivity splashActivity;
    public final AppOpenManager101 manager;

    public SplashAdCallback(SplashActivity a, AppOpenManager101 m) {
        this.splashActivity = a;
        this.manager = m;
    }

    @Override
    public void onNotShown() {
        // SplashAdFallback behaves the same as the inline callback below: either outcome opens the
        // next screen.
        manager.showAdIfAvailable(new SplashAdFallback(this));
    }

    @Override
    public void onDismissed() {
        manager.showAdIfAvailable(new AppOpenManager101.AdCallback() {
            @Override
            public void onNotShown() { splashActivity.openNextScreen(); }
            @Override
            public void onDismissed() { splashActivity.openNextScreen(); }
        });
    }
}
