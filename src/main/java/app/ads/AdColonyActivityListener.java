/*
 * Moves on from an activity when an AdColony interstitial closes. With launchNext true, the stored
 * intent is started if non-null and the activity finishes only if finishAfter is true; otherwise
 * the activity simply finishes. A filled request triggers nothing, so navigation waits for the
 * close event.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

public final class AdColonyActivityListener extends AdColonyInterstitialListener {
    public final Activity activity;
    public final Intent intent;
    public final Boolean finishAfter;
    public final Boolean launchNext;
    public final int requestCode;

    public AdColonyActivityListener(Activity activity, Intent intent,
                                    Boolean launchNext, Boolean finishAfter) {
        // requestCode stays -1, which routes onClosed to startActivity rather than
        // startActivityForResult.
        this.requestCode = -1;
        this.launchNext = launchNext;
        this.activity = activity;
        this.intent = intent;
        this.finishAfter = finishAfter;
    }

    public void onClosed(AdColonyInterstitial adColonyInterstitial) {
        super.onClosed(adColonyInterstitial);

        // Unboxing launchNext and finishAfter here means neither may be null.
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

    public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
    }

}
