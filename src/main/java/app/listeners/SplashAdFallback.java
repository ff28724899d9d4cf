/*
 * Last callback in the splash app-open chain. Whether the ad is not shown or is dismissed, it
 * reaches the splash activity through its parent callback and opens the next screen.
 */
package app.listeners;

import com.sytevio.safe.browser.privatebrowser.ads.AppOpenManager101;

/** 스플래시 App Open 광고 실패 시 폴백 콜백. */
public final class SplashAdFallback implements AppOpenManager101.AdCallback {

    public final SplashAdCallback parent;

    public SplashAdFallback(SplashAdCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onNotShown() { parent.splashActivity.openNextScreen(); }

    @Override
    public void onDismissed() { parent.splashActivity.openNextScreen(); }
}
