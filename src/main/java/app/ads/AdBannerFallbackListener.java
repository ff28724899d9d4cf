/*
 * Listens to an AdMob banner and, when it fails to load, hands the same activity to AdManager to
 * load an AppLovin banner in its place; a successful load does nothing beyond the base class.
 */
package app.ads;

import android.app.Activity;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdBannerFallbackListener extends AdListener {
    /**
     * Fixed tag passed along with the fallback banner request made by this listener.
     */
    public final String tid = "aiaBannerScroll";
    public final Activity activity;

    public AdBannerFallbackListener(Activity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // Fall back to an AppLovin 300x250 banner when AdMob fails
        AdManager.loadApplovinBanner300(this.activity, MyApplication.getPref("applovin_banner_300x250"), this.tid);
    }

}
