/*
 * A null error means initialisation succeeded; otherwise only the error's message is logged, with
 * the class's name as the tag.
 */
package sdk;

import android.util.Log;

import com.inmobi.sdk.SdkInitializationListener;

/**
 * Logs the end of InMobi's initialisation; nothing waits for it.
 */
public final class InMobiInitListener implements SdkInitializationListener {
    @Override
    public final void onInitializationComplete(Error error) {
        Log.d("InMobiInitListener", error == null ? "InMobi initialised" : "InMobi failed: " + error.getMessage());
    }
}
