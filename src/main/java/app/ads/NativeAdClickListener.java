/*
 * Lets any attached view pass its clicks to an InMobi native ad.
 */
package app.ads;

import android.view.View;

import com.inmobi.ads.InMobiNative;

public final class NativeAdClickListener implements View.OnClickListener {
    public final InMobiNative nativeAd;

    public NativeAdClickListener(final InMobiNative nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        // Ignores which view was clicked and calls reportAdClickAndOpenLandingPage on the stored
        // ad.
        this.nativeAd.reportAdClickAndOpenLandingPage();
    }
}
