/*
 * Clears the splash screen's stored interstitial as soon as the ad appears. When the ad is
 * dismissed, it clears it again and sends the splash screen on to its next screen.
 */
package com.sytevio.safe.browser.privatebrowser.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final SplashActivity.SplashAdListener host;

    public AdDismissCallback(SplashActivity.SplashAdListener adListener) {
        host = adListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        host.splashActivity.interstitialAd = null;
        host.splashActivity.openNextScreen();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Dropping the reference on show means the splash screen no longer holds an ad that is
        // already on screen.
        host.splashActivity.interstitialAd = null;
    }
}
