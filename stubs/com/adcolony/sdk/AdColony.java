/* Stand-in for the AdColony SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    /** Configuration always succeeds. */
    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId) {
        return true;
    }

    /** Every request ends in onRequestNotFilled, posted to the main looper. */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdColonyZone(zoneId)));
        return true;
    }

    /** Every request ends in onRequestNotFilled, posted to the main looper. */
    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size, AdColonyAdOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdColonyZone(zoneId)));
        return true;
    }
}
