/*
 * Receives AdMob video end events and only passes them to the base class.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
