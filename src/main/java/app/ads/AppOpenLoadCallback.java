/*
 * Stores a freshly loaded app-open ad into the AppOpenManager's appOpenAd field, the same field
 * AppOpenFullScreenCallback clears on dismissal.
 */
package app.ads;

import com.sytevio.safe.browser.privatebrowser.ads.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.manager.appOpenAd = appOpenAd;
    }

    /**
     * A failed load leaves appOpenAd as it was, with no retry.
     */
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
