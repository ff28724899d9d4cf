/*
 * Tells an ActionCallback when an InMobi interstitial is dismissed. onComplete is called from
 * onAdDismissed and from no other event. A failed fetch or failed display therefore never reaches
 * the callback. Every other event only forwards to InterstitialAdEventListener.
 */
package app.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public final class InterstitialDismissListener extends InterstitialAdEventListener {
    public final ActionCallback callback;

    public InterstitialDismissListener(final ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
        super.onAdDismissed(inMobiInterstitial);
        // Called after super, so the SDK has processed the dismissal before callback code runs.
        this.callback.onComplete();
    }

    @Override
    public final void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
        // The callback is not told about a display failure, so a caller waiting on onComplete gets
        // no signal from this event.
        super.onAdDisplayFailed(inMobiInterstitial);
    }

    @Override
    public final void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
        super.onAdDisplayed(inMobiInterstitial);
    }

    @Override
    public final void onAdFetchFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
        // A failed fetch also ends here without calling the callback.
        super.onAdFetchFailed(inMobiInterstitial, inMobiAdRequestStatus);

    }

    @Override
    public final void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        super.onAdDisplayed(inMobiInterstitial, adMetaInfo);
    }
}
