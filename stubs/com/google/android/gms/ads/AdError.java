/* Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
