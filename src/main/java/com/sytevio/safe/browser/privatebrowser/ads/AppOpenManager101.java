/*
 * Holds a single app open ad for the splash screen and shows it on request. The ad and its load
 * time are written from outside by AppOpenLoadCallback. showAdIfAvailable checks them through
 * isAdAvailable, then calls show on the activity tracked by the lifecycle callbacks. Results go
 * back through AdCallback: onDismissed after the user closes the ad, onNotShown when nothing
 * appears. The static isShowingAd flag is shared by every instance and blocks a second show while
 * an ad is on screen.
 */
package com.sytevio.safe.browser.privatebrowser.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Shows the splash App Open Ad. */
public class AppOpenManager101 implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so the value read from the "app_open_splash" preference by the most recently
     * constructed instance is visible to all instances.
     */
    public static String adUnitId = null;

    public AppOpenAd appOpenAd = null;
    public AppOpenLoadCallback loadCallback;

    public Activity currentActivity;

    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load, set by AppOpenLoadCallback; isAdAvailable
     * only compares it once appOpenAd is non-null. For example, an ad loaded 3 hours ago gives
     * 10,800,000 < 14,400,000 and is still available, while one loaded 5 hours ago gives
     * 18,000,000 and is not.
     */
    public long loadTime = 2;

    /** Constructor. */
    public AppOpenManager101(SplashActivity activity) {
        int buildVersionSdk = Build.VERSION.SDK_INT;
        // Activity.registerActivityLifecycleCallbacks exists only from Q. Below that,
        // currentActivity is never tracked and stays null.
        if (buildVersionSdk >= Build.VERSION_CODES.Q){
            activity.registerActivityLifecycleCallbacks(this);
        }
        adUnitId = MyApplication.getPref("app_open_splash");
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable(final AppOpenManager101.AdCallback callback) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd || !isAdAvailable()) {
            // Reported at once, so a caller waiting on the callback can continue without an ad.
            callback.onNotShown();
            return;
        }

        // On dismissal the ad is cleared so it cannot be shown twice, and the shared isShowingAd
        // flag is released before the caller is notified.
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        isShowingAd = true;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        isShowingAd = false;
                        callback.onDismissed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show reports onNotShown but leaves appOpenAd and isShowingAd
                        // unchanged, so the same ad can still pass isAdAvailable on a later call.
                        callback.onNotShown();
                    }
                };

        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // Uses the activity last recorded by onActivityStarted or onActivityResumed; see the
        // constructor for when that tracking is active.
        appOpenAd.show(currentActivity);
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // Ads older than four hours are not shown.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /** ActivityLifecycleCallbacks methods */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    /**
     * The Pre and Post callbacks do nothing; only start, resume and destroy matter, because they
     * keep currentActivity up to date.
     */
    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPrePaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPostDestroyed(@NonNull Activity activity) {

    }

    /**
     * Start and resume both record the activity, so currentActivity points at the one coming to
     * the foreground.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override public void onActivityStopped(Activity activity) {}

    @Override public void onActivityPaused(Activity activity) {}

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    /**
     * Any destroyed activity clears the field, even if it is not the current one, leaving
     * currentActivity null until another activity starts or resumes.
     */
    @Override public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    /**
     * onDismissed follows a closed ad and, from AppOpenLoadCallback, a successful load; onNotShown
     * follows every case where no ad appeared.
     */
    public interface AdCallback {
        void onDismissed();

        void onNotShown();
    }
}
