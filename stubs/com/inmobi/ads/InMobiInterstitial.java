/* Stand-in for the InMobi SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

/** Never ready: a load ends in the listener's no-fill failure, and show shows nothing. */
public class InMobiInterstitial {
    private InterstitialAdEventListener listener;

    /**
     * placementId is ignored here, unlike InMobi, which requests ads for that placement.
     */
    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void setListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)));
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
