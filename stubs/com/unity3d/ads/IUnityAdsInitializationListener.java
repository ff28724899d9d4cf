/* Stand-in for the Unity Ads SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
