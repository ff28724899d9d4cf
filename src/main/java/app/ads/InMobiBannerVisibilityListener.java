/*
 * Toggles placeholder views as an InMobi banner moves through fetch and load. A fetch failure
 * removes the text view. A load failure makes the text view and the layout INVISIBLE, and a load
 * success with meta info does the same to the text view. Events that receive the ad as Object cast
 * it to InMobiBanner before forwarding to super.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

public final class InMobiBannerVisibilityListener extends BannerAdEventListener {
    /**
     * Changed on fetch failure, load failure and the two-argument load success.
     */
    public final TextView textView;
    public final FrameLayout layout;

    public InMobiBannerVisibilityListener(final TextView textView, final FrameLayout layout) {
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public final void onAdDismissed(InMobiBanner inMobiBanner) {
        super.onAdDismissed(inMobiBanner);
    }

    @Override
    public final void onAdDisplayed(InMobiBanner inMobiBanner) {
        super.onAdDisplayed(inMobiBanner);
    }

    @Override
    public final void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
        // Only the text view is affected, and GONE frees its space; the layout stays visible.
        this.textView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdFetchSuccessful(Object ad, AdMetaInfo adMetaInfo) {
        super.onAdFetchSuccessful((InMobiBanner) ad, adMetaInfo);
    }

    @Override
    public final void onAdLoadFailed(Object ad, InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdLoadFailed((InMobiBanner) ad, inMobiAdRequestStatus);
        // INVISIBLE keeps both views' space in the layout, unlike the GONE used on fetch failure,
        // so nothing below them moves.
        this.textView.setVisibility(View.INVISIBLE);
        this.layout.setVisibility(View.INVISIBLE);
    }

    /**
     * This one-argument overload leaves the views alone; only the overload with AdMetaInfo hides
     * the text view.
     */
    @Override
    public final void onAdLoadSucceeded(Object ad) {
        super.onAdLoadSucceeded((InMobiBanner) ad);
    }

    @Override
    public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
        super.onUserLeftApplication(inMobiBanner);
    }

    @Override
    public final void onAdLoadSucceeded(Object ad, AdMetaInfo adMetaInfo) {
        super.onAdLoadSucceeded((InMobiBanner) ad, adMetaInfo);
        // INVISIBLE here keeps the text view's space reserved while the banner shows.
        this.textView.setVisibility(View.INVISIBLE);
    }
}
