/*
 * Adjusts a banner's surrounding views from AdMob load results. A loaded ad hides only the
 * TextView, while a failed load hides both the TextView and the FrameLayout; other events only
 * reach the base class.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final TextView textView;
    public final FrameLayout layout;

    public BannerAdListener(TextView textView, FrameLayout layout) {
        this.textView = textView;
        this.layout = layout;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so the banner
        // area does not collapse.
        this.textView.setVisibility(View.INVISIBLE);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        this.textView.setVisibility(View.INVISIBLE);
        this.layout.setVisibility(View.INVISIBLE);
    }


    public void onAdImpression() {
        super.onAdImpression();
    }


    public void onAdClicked() {
        super.onAdClicked();
    }


    public void onAdClosed() {
        super.onAdClosed();
    }

    public void onAdOpened() {
        super.onAdOpened();
    }
}
