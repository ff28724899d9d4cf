package app.listeners;

import android.util.Log;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    @Override
    public void onInitializationComplete() {
        hb.a_2 unused = MyApplication.remoteConfig;
        // Priority 7 is Log.ASSERT, the highest level, so the message is printed under any log
        // filter.
        Log.println(7, "TAG--", "*****************************\nUnity Ads initialization complete\n*******************************");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        Objects.toString(unityAdsInitializationError);
        hb.a_2 unused = MyApplication.remoteConfig;
        StringBuilder sb = new StringBuilder();
        sb.append("*****************************\nUnity Ads initialization failed: [");
        sb.append(unityAdsInitializationError);
        sb.append("] ");
        sb.append(str);
        sb.append("\n*******************************");
        Log.println(7, "TAG--", sb.toString());
    }
}
