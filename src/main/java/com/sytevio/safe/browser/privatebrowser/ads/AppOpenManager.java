/*
 * Keeps one app open ad ready and shows it each time the app as a whole comes to the foreground.
 * The constructor registers the object for per-activity callbacks, which keep currentActivity
 * pointing at the latest started or resumed screen. It also registers it as a process lifecycle
 * observer, whose ON_START runs onStart. onStart either requests an ad, when none is cached or one
 * is already showing, or shows the cached one over the current activity unless that is the splash
 * screen. loadAd reads the ad unit from the "app_open" preference and does nothing while an ad is
 * held.
 */
package com.sytevio.safe.browser.privatebrowser.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenFullScreenCallback;
import app.ads.AppOpenLoadCallback;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Prefetches App Open Ads. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so the flag is shared by every instance of this class; while it is true, onStart
     * goes to loadAd instead of showing.
     */
    public static boolean isShowingAd = false;

    public AppOpenLoadCallback loadCallback;
    /**
     * Cached ad; loadAd treats a non-null value as already loaded and returns early.
     */
    public AppOpenAd appOpenAd = null;

    public final Application application;
    public Activity currentActivity;

    /**
     * Runs when the whole process moves to started, not on every activity change. So it fires on
     * launch and on each return from the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(isShowingAd || appOpenAd == null){
            loadAd();
        }else {
            FullScreenContentCallback fullScreenContentCallback =
                    new AppOpenFullScreenCallback(this);

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Needs currentActivity to have been set by onActivityStarted or onActivityResumed.
            // The splash screen is matched by its simple class name, so renaming that class
            // changes this test.
            String className = currentActivity.getClass().getSimpleName();
            boolean isSplash = className.equals("SplashActivity");
            if(!isSplash){
                appOpenAd.show(currentActivity);
            }
        }
    }

    /** Constructor. */
    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        String adUnitId = MyApplication.getPref("app_open");
        // With no ad unit configured, no request is made; the next foreground start tries again.
        if(adUnitId!=null){
            if(appOpenAd!=null){
                return;
            }
            loadCallback =
                    new AppOpenLoadCallback(this);
            AdRequest request = new AdRequest.Builder().build();
            // The result goes to AppOpenLoadCallback, which was given this manager.
            AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Recorded on both start and resume so that onStart has the newest screen to show over.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override public void onActivityStopped(@NonNull Activity activity) {}

    @Override public void onActivityPaused(@NonNull Activity activity) {}

    @Override public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {}

    @Override public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current screen.
        currentActivity = null;
    }
}
