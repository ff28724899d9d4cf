/*
 * Reports the end of a Unity Ads show to AdEventLogger and then runs the ActionCallback, for both
 * completion and failure; start and click are ignored.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import util.AdEventLogger;

public final class UnityShowFallbackListener implements IUnityAdsShowListener {
    public final ActionCallback fallback;

    public UnityShowFallbackListener(ActionCallback fallback) {
        this.fallback = fallback;
    }

    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AdEventLogger.onAdShowEnded();
        this.fallback.onComplete();
    }

    public void onUnityAdsShowStart(String placementId) {
    }

    public void onUnityAdsShowClick(String placementId) {
    }

    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // state is ignored, so any completion state runs the fallback.
        AdEventLogger.onAdShowEnded();
        this.fallback.onComplete();
    }
}
