/*
 * Watches an InMobi banner and collapses its surrounding views only when the banner fails to load.
 * Fetch failure, fetch success, display and load success only forward to BannerAdEventListener.
 * Some callbacks receive the ad as Object, so they cast it to InMobiBanner before calling super.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

public final class InMobiBannerFailListener extends BannerAdEventListener {

    /**
     * Hidden on load failure only; no success callback touches either view.
     */
    public final TextView textView;
    public final FrameLayout layout;

    public InMobiBannerFailListener(final TextView textView, final FrameLayout layout) {
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public final void onAdDisplayed(InMobiBanner inMobiBanner) {
        super.onAdDisplayed(inMobiBanner);
    }

    @Override
    public final void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        // A fetch failure leaves the views as they are; only a load failure hides them.
        super.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
    }

    @Override
    public final void onAdFetchSuccessful(Object ad, AdMetaInfo adMetaInfo) {
        // Any object that is not an InMobiBanner makes this cast throw ClassCastException.
        super.onAdFetchSuccessful((InMobiBanner) ad, adMetaInfo);
    }

    @Override
    public final void onAdLoadFailed(Object ad, InMobiAdRequestStatus inMobiAdRequestStatus) {
        InMobiBanner inMobiBanner = ((InMobiBanner) ad);
        super.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
        // GONE removes both views from layout space once the load fails.
        this.textView.setVisibility(View.GONE);
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoadSucceeded(Object ad, AdMetaInfo adMetaInfo) {
        super.onAdLoadSucceeded(((InMobiBanner) ad), adMetaInfo);
    }
}
