/*
 * Tells an ActionCallback when an AdColony interstitial closes. A filled request is accepted and
 * nothing else is done with it.
 */
package app.ads;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

public final class AdColonyCloseListener extends AdColonyInterstitialListener {
    public final ActionCallback callback;

    public AdColonyCloseListener(final ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClosed(AdColonyInterstitial adColonyInterstitial) {
        super.onClosed(adColonyInterstitial);
        // Runs after the base onClosed, so the callback sees the SDK's own close handling already
        // finished.
        this.callback.onComplete();
    }

    @Override
    public final void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
    }
}
