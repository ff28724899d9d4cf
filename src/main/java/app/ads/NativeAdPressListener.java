/*
 * Attached to a view, it forwards each click to an InMobi native ad.
 */
package app.ads;

import android.view.View;

import com.inmobi.ads.InMobiNative;

public final class NativeAdPressListener implements View.OnClickListener {
    public final InMobiNative nativeAd;

    public NativeAdPressListener(final InMobiNative nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        // The view parameter goes unused; every click goes to the same native ad.
        this.nativeAd.reportAdClickAndOpenLandingPage();
    }
}
