/*
 * Logs the outcome of Unity Ads initialisation under the tag TAG-- and frames each message with
 * rows of asterisks. Nothing else here reacts to success or failure.
 */
package app.listeners;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    @Override
    public void onInitializationComplete() {
        // Log.ASSERT is the highest level, so the message is printed under any log filter.
        Log.println(Log.ASSERT, "TAG--", "*****************************\nUnity Ads initialization complete\n*******************************");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
        // The failure text puts the error value in square brackets, followed by the SDK's message,
        // between the two asterisk rows.
        StringBuilder sb = new StringBuilder();
        sb.append("*****************************\nUnity Ads initialization failed: [");
        sb.append(unityAdsInitializationError);
        sb.append("] ");
        sb.append(message);
        sb.append("\n*******************************");
        Log.println(Log.ASSERT, "TAG--", sb.toString());
    }
}
