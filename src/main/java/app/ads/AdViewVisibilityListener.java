/*
 * Reacts to AdMob load results by hiding placeholder views. Success hides just the text view,
 * failure hides the text view and the frame layout. Every other event goes straight to AdListener.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdViewVisibilityListener extends AdListener {
    public final TextView textView;
    /**
     * Hidden only on load failure, never on success.
     */
    public final FrameLayout layout;

    public AdViewVisibilityListener(final TextView textView, final FrameLayout layout) {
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
        // Both views become GONE, so they give up their space and the area around them closes up.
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
        // Only the text view goes; the layout keeps whatever visibility it had.
        this.textView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}
