/*
 * Tracks whether an app-open ad owned by AppOpenManager is on screen through the static
 * isShowingAd flag, and starts a reload once the ad is dismissed.
 */
package app.ads;

import com.sytevio.safe.browser.privatebrowser.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    public final void onAdDismissedFullScreenContent() {
        // The spent ad is dropped and the flag cleared before loadAd asks for a replacement.
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.manager.loadAd();
    }

    /**
     * A show failure leaves appOpenAd and isShowingAd unchanged and starts no reload.
     */
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
