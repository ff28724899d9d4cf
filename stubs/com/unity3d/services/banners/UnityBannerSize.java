/* Stand-in for the Unity Ads SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * Width and height are dropped; Unity Ads keeps them.
     */
    public UnityBannerSize(int width, int height) {
    }
}
