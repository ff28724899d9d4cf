/* Stand-in for the InMobi SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

/** Never ready: a load ends in the listener's no-fill failure, and it has no assets. */
public class InMobiNative {
    private final NativeAdEventListener listener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, so no video events reach the app; InMobi registers this listener.
     */
    public void setVideoEventListener(VideoEventListener listener) {
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)));
    }

    public boolean isReady() {
        return false;
    }

    public String getAdIconUrl() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public String getAdCtaText() {
        return null;
    }

    public float getAdRating() {
        return 0f;
    }

    /** An empty View of the asked width. */
    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        View view = new View(context);
        view.setMinimumWidth(width);
        return view;
    }

    /**
     * Does nothing here; InMobi reports the click and opens the landing page.
     */
    public void reportAdClickAndOpenLandingPage() {
    }
}
