/* Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The SDK's "no fill" answer, code 3. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
