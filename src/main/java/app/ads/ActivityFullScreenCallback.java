/*
 * Decides where an activity goes once an AdMob full-screen ad is over, whether it was dismissed or
 * could not be shown. Both outcomes run the same branch. If launchNext is true, the stored intent
 * is started and the activity is finished only when finishAfter is true. If launchNext is false,
 * the activity is finished and the intent is ignored. Click, impression and shown events only pass
 * through to the base class.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ActivityFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Intent intent;
    public final Boolean finishAfter;
    public final Boolean launchNext;
    public final int requestCode;

    public ActivityFullScreenCallback(Activity activity, Intent intent,
                                      Boolean launchNext, Boolean finishAfter) {
        // The constructor fixes requestCode at -1, so the callbacks below take the startActivity
        // path, and only when intent is non-null.
        this.requestCode = -1;
        this.launchNext = launchNext;
        this.activity = activity;
        this.intent = intent;
        this.finishAfter = finishAfter;
    }

    public void onAdClicked() {
        super.onAdClicked();
    }

    public void onAdImpression() {
        super.onAdImpression();
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // launchNext and finishAfter are Boolean objects unboxed here, so passing null for either
        // makes this throw instead of navigating.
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

    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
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

    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
