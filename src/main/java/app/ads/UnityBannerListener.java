/*
 * Adjusts a Unity banner's surrounding views from its load result, in the same way
 * BannerAdListener does for AdMob. Success hides the TextView, failure hides the TextView and the
 * FrameLayout, and clicks or leaving the app change nothing.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class UnityBannerListener implements BannerView.IListener {
    public final TextView textView;
    public final FrameLayout layout;

    public UnityBannerListener(TextView textView, FrameLayout layout) {
        this.textView = textView;
        this.layout = layout;
    }

    public void onBannerLoaded(BannerView bannerView) {
        this.textView.setVisibility(View.INVISIBLE);
    }

    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        this.textView.setVisibility(View.INVISIBLE);
        // Hiding the FrameLayout as INVISIBLE keeps its space reserved in the layout.
        this.layout.setVisibility(View.INVISIBLE);
    }

    public void onBannerClick(BannerView bannerView) {
    }

    public void onBannerLeftApplication(BannerView bannerView) {
    }
}
