/*
 * Turns the end of an AppLovin MAX ad into one ActionCallback. onComplete runs after a load
 * failure, a display failure or the ad being hidden, and the loaded, displayed and clicked events
 * are ignored.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxFallbackListener implements MaxAdListener {
    public final ActionCallback fallback;

    public MaxFallbackListener(ActionCallback fallback) {
        this.fallback = fallback;
    }

    public void onAdLoaded(MaxAd maxAd) {
    }

    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.fallback.onComplete();
    }

    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        this.fallback.onComplete();
    }

    public void onAdHidden(MaxAd maxAd) {
        this.fallback.onComplete();

    }

    public void onAdDisplayed(MaxAd maxAd) {
    }

    public void onAdClicked(MaxAd maxAd) {
    }
}
