/* Stand-in for the Unity Ads SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.unity3d.services.banners;

public class BannerErrorInfo {
    /**
     * A String here; in Unity Ads it is a BannerErrorCode enum.
     */
    public final String errorCode;
    public final String errorMessage;

    public BannerErrorInfo(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
