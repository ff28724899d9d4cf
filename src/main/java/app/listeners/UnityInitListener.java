package app.listeners;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    @Override
    public void onInitializationComplete() {
        // Priority 7 is Log.ASSERT, the highest level, so the message is printed under any log
        // filter.
        Log.println(7, "TAG--", "*****************************\nUnity Ads initialization complete\n*******************************");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("*****************************\nUnity Ads initialization failed: [");
        sb.append(unityAdsInitializationError);
        sb.append("] ");
        sb.append(str);
        sb.append("\n*******************************");
        Log.println(7, "TAG--", sb.toString());
    }
}
