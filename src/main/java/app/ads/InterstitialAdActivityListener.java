/*
 * Decides what an activity does after an InMobi interstitial is dismissed. If startNext is true it
 * starts the given intent when there is one, then finishes the activity if finishOnDismiss is set.
 * If startNext is false it only finishes the activity. Display, display-failure and fetch-failure
 * events only forward to InterstitialAdEventListener.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public final class InterstitialAdActivityListener extends InterstitialAdEventListener {
    public final Activity activity;
    public final Intent intent;
    /**
     * Boxed Boolean: it must be non-null, because onAdDismissed unboxes it and a null value would
     * throw NullPointerException.
     */
    public final Boolean startNext;
    public final int requestCode;
    /**
     * Read only when startNext is true, and must also be non-null when it is read.
     */
    public final Boolean finishOnDismiss;

    public InterstitialAdActivityListener(final Activity activity, final Intent intent, final Boolean startNext, final Boolean finishOnDismiss) {
        this.startNext = startNext;
        this.requestCode = -1;
        this.activity = activity;
        this.intent = intent;
        this.finishOnDismiss = finishOnDismiss;
    }

    @Override
    public final void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
        super.onAdDismissed(inMobiInterstitial);
        // Example: with startNext true, finishOnDismiss false and a non-null intent, the intent is
        // started and the current activity stays on the back stack.
        if (this.startNext) {
            if (this.requestCode != -1) {
                this.activity.startActivityForResult(this.intent, this.requestCode);
            } else if (this.intent != null) {
                this.activity.startActivity(this.intent);
            }
            if (this.finishOnDismiss) {
                // Finishing after startActivity lets the new screen replace this one.
                this.activity.finish();
            }
        } else this.activity.finish();
    }

    @Override
    public final void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
        // A display failure neither starts the intent nor finishes the activity.
        super.onAdDisplayFailed(inMobiInterstitial);
    }

    @Override
    public final void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
        super.onAdDisplayed(inMobiInterstitial);
    }

    @Override
    public final void onAdFetchFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdFetchFailed(inMobiInterstitial, inMobiAdRequestStatus);
    }

    @Override
    public final void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
        super.onAdDisplayed(inMobiInterstitial, adMetaInfo);
    }
}
