/* Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain View that the app adds to its layouts; a load ends in the listener's no-fill failure. */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the SDK needs the unit id and size set before loadAd, or it throws.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The app sets the listener after calling load, so the failure reads it when it runs. */
    public void loadAd(AdRequest adRequest) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
