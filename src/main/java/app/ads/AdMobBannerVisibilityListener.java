/*
 * Hides the views that stand in for an AdMob ad as load results arrive. On success only the text
 * view is hidden; on failure the frame layout is hidden too. The other callbacks only forward to
 * AdListener.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerVisibilityListener extends AdListener {
    public final TextView textView;
    /**
     * The container hidden alongside the text view when loading fails.
     */
    public final FrameLayout layout;

    public AdMobBannerVisibilityListener(final TextView textView, final FrameLayout layout) {
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // GONE takes both views out of layout space, so a failed load leaves no empty slot on
        // screen.
        this.textView.setVisibility(View.GONE);
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The layout is left as it was on success; only the text view is removed.
        this.textView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}
