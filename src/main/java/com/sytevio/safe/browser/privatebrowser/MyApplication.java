/*
 * Sets up process-wide state when the app starts. It makes sure BrowserPrefs has its preferences
 * store, opens a second preferences file exposed through static fields and the getPref/setPref
 * helpers, creates a notification channel on API level O and later, starts several ad SDKs and
 * configures Firebase Remote Config. getPref and setPref use static fields that onCreate assigns,
 * so onCreate must have run before they are called.
 */
package com.sytevio.safe.browser.privatebrowser;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import storage.BrowserPrefs;

public class MyApplication extends Application {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    public static FirebaseRemoteConfig remoteConfig;

    @Override
    public final void onCreate() {
        super.onCreate();


        // Assigned only while still null, so a store set earlier is kept as is.
        if (BrowserPrefs.preferences == null) {
            BrowserPrefs.preferences = getSharedPreferences("SafeBrowserPrefs", Context.MODE_PRIVATE);
        }

        FirebaseMessaging.getInstance().subscribeToTopic("all");

        // set shared preferences here
        prefs = this.getSharedPreferences("my_pref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.sytevio.safe.browser.privatebrowser_NotificationService", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, new AdsInitListener());
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new SdkInitListener());

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Sets a minimum of 3600 seconds, one hour, between Remote Config fetches; the call is
        // asynchronous and its result is not awaited here.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
    }

    public static String getPref(String key) {
        // Returns null for a key never stored; throws NullPointerException if called before
        // onCreate has assigned prefs.
        return prefs.getString(key, null);
    }

    public static void setPref(String key, String value) {
        prefsEditor.putString(key, value);
        // Every call reuses the one editor created in onCreate, and commit() writes synchronously
        // before returning.
        prefsEditor.commit();
    }

}
