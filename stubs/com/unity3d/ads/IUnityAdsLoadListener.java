/* Stand-in for the Unity Ads SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
