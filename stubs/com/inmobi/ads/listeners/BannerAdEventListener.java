/* Stand-in for the InMobi SDK, which no registry serves: only the members this app calls. Every request ends in no fill. */
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

/**
 * The SDK calls the forms that take the ad as an Object; each hands on to the typed form, so a
 * listener may override either.
 */
public abstract class BannerAdEventListener {
    public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
        onAdFetchSuccessful((InMobiBanner) ad, info);
    }

    public void onAdFetchSuccessful(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdFetchFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(Object ad) {
        onAdLoadSucceeded((InMobiBanner) ad);
    }

    public void onAdLoadSucceeded(InMobiBanner ad) {
    }

    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
        onAdLoadSucceeded((InMobiBanner) ad, info);
    }

    public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
        onAdLoadFailed((InMobiBanner) ad, status);
    }

    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
    }

    public void onAdDisplayed(InMobiBanner ad) {
    }

    public void onAdDismissed(InMobiBanner ad) {
    }

    public void onUserLeftApplication(InMobiBanner ad) {
    }

    public void onRewardsUnlocked(InMobiBanner ad, Map<Object, Object> rewards) {
    }
}
