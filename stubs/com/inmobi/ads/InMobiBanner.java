/* Stand-in for the InMobi SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.inmobi.ads.listeners.BannerAdEventListener;

/** A plain View that the app adds to its layouts; a load ends in the listener's no-fill failure. */
public class InMobiBanner extends View {
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    /**
     * Ignored here; InMobi sets the requested banner size.
     */
    public void setBannerSize(int widthDp, int heightDp) {
    }

    /**
     * Ignored here; InMobi turns auto refresh on or off.
     */
    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed((Object) this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
            }
        });
    }
}
