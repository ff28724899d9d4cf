/*
 * Receives the result of an app open ad load. On success it stores the ad and the load time, in
 * epoch milliseconds, on the given AppOpenManager101, where isAdAvailable later reads them, and
 * then calls the listener's onDismissed. On failure it calls onNotShown.
 */
package com.sytevio.safe.browser.privatebrowser.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.listeners.SplashAdCallback;

/**
 * Loads the splash app open ad and reports the result to the listener.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager101 manager;
    public final AppOpenManager101.AdCallback listener;

    public AppOpenLoadCallback(AppOpenManager101 appOpenManager, SplashAdCallback listener) {
        this.manager = appOpenManager;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        listener.onNotShown();
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        listener.onDismissed();
    }
}
