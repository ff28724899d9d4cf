/* Stand-in for the InMobi SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class InMobiSdk {
    /**
     * Ignored here; InMobi sets its logging level.
     */
    public static void setLogLevel(LogLevel logLevel) {
    }

    /** Initialisation completes without error; the listener hears it on the main looper. */
    public static void init(Context context, String accountId, JSONObject consentObject, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(null));
    }

    public enum LogLevel {
        DEBUG
    }
}
