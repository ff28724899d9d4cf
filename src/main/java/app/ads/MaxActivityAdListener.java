/*
 * Moves on from an activity once an AppLovin MAX ad has no further part to play: a failed load, a
 * failed display and a hidden ad all run the same branch. With launchNext true, the stored intent
 * is started if non-null and the activity finishes only when finishAfter is true. With launchNext
 * false, the activity finishes and the intent is unused. Loaded, displayed and clicked events are
 * ignored, so this listener does not navigate while the ad is on screen.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxActivityAdListener implements MaxAdListener {
    public final Activity activity;
    public final Intent intent;
    public final Boolean finishAfter;
    public final int requestCode;
    public final Boolean launchNext;

    public MaxActivityAdListener(Activity activity, Intent intent,
                                 Boolean launchNext, Boolean finishAfter) {
        // requestCode is always -1 here, which sends each callback to startActivity.
        this.requestCode = -1;
        this.launchNext = launchNext;
        this.activity = activity;
        this.intent = intent;
        this.finishAfter = finishAfter;
    }

    public void onAdLoaded(MaxAd maxAd) {
    }

    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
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

    /**
     * Navigating on a load failure means a missing ad moves the user on right away instead of
     * leaving them on this activity.
     */
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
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

    public void onAdHidden(MaxAd maxAd) {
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

    public void onAdDisplayed(MaxAd maxAd) {
    }

    public void onAdClicked(MaxAd maxAd) {
    }

}
