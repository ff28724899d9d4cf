/* Stand-in for the AppLovin MAX SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.applovin.mediation;

public class MaxError {
    /** The SDK's "no fill" error code. */
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}
