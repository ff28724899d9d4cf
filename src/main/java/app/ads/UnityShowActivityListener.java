/*
 * Moves on from an activity when a Unity Ads show ends, whether it completed or failed. Each
 * ending first calls AdEventLogger.onAdShowEnded. Then, if launchNext is true, it starts the
 * stored intent when non-null and finishes the activity only when finishAfter is true; if
 * launchNext is false, it just finishes. Show start and click events are ignored.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import util.AdEventLogger;

public final class UnityShowActivityListener implements IUnityAdsShowListener {
    public final Activity activity;
    public final Intent intent;
    public final boolean finishAfter;
    public final int requestCode;
    public final boolean launchNext;

    /**
     * Unlike the other activity listeners, launchNext comes first here and the flags are primitive
     * booleans, so null cannot reach them.
     */
    public UnityShowActivityListener(boolean launchNext, Activity activity, Intent intent,
                                     boolean finishAfter) {
        this.requestCode = -1;
        this.launchNext = launchNext;
        this.activity = activity;
        this.intent = intent;
        this.finishAfter = finishAfter;
    }

    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // The show is reported as ended before the activity is started or finished.
        AdEventLogger.onAdShowEnded();
        if (this.launchNext) {
            if (this.requestCode != -1) {
                this.activity.startActivityForResult(this.intent, this.requestCode);
            } else if (this.intent != null) {
                this.activity.startActivity(this.intent);
            }
            if (this.finishAfter) {
                this.activity.finish();
            }
        } else {
            this.activity.finish();
        }
    }

    public void onUnityAdsShowStart(String placementId) {
    }

    public void onUnityAdsShowClick(String placementId) {
    }

    /**
     * state is not inspected, so each completion state navigates the same way.
     */
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        AdEventLogger.onAdShowEnded();
        if (this.launchNext) {
            if (this.requestCode != -1) {
                this.activity.startActivityForResult(this.intent, this.requestCode);
            } else if (this.intent != null) {
                this.activity.startActivity(this.intent);
            }
            if (this.finishAfter) {
                this.activity.finish();
            }
        } else {
            this.activity.finish();
        }
    }
}
