/*
 * Handles the app-configuration API reply on the splash screen. A successful reply with a body
 * fills the activity's update versions and titles and SplashActivity's static ad lists, limits and
 * feature flags. It also caches ad ids, initialises the ad SDKs, starts remote config fetches for
 * the welcome and home ads, and creates the app-open manager. It then chooses a forced update
 * dialog, a soft update dialog, or a further fetch that leads to the splash ad. A failed call, an
 * unsuccessful status or any exception while handling the reply moves straight to the next screen.
 */
package app.listeners;

import android.app.Application;

import app.model.ApiResponse;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.ads.AppOpenManager;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ads.SplashWelcomeAdsListener;
import app.ads.SplashHomeAdsListener;

/** 스플래시 앱 설정 API 응답 콜백. */
public final class SplashConfigCallback implements Callback<ApiResponse> {

    public final SplashActivity activity;
    public SplashConfigCallback(SplashActivity a) { this.activity = a; }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable error) {
        error.printStackTrace();
        activity.openNextScreen();
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            if (response.isSuccessful()) {
                // A successful reply with no body falls through without any further call, so the
                // splash screen is not advanced from here.
                if (response.body() != null) {
                    ApiResponse.ResponseData data = response.body().getData();

                    // A missing version string counts as 0.0, and "2.5" parses to 2.5. A
                    // non-numeric string throws NumberFormatException, which the catch below turns
                    // into opening the next screen.
                    activity.softUpdateVersion = data.getApp().getSoftUpdate() != null
                            ? Double.parseDouble(data.getApp().getSoftUpdate()) : 0.0;
                    activity.forceUpdateVersion = data.getApp().getForceUpdate() != null
                            ? Double.parseDouble(data.getApp().getForceUpdate()) : 0.0;
                    activity.specialUpdateVersion = data.getApp().getSpecialUpdate() != null
                            ? Double.parseDouble(data.getApp().getSpecialUpdate()) : 0.0;

                    activity.appName = data.getApp().getName();
                    activity.forceUpdateTitle = data.getApp().getForceTitle();
                    activity.softUpdateTitle = data.getApp().getSoftTitle();
                    activity.specialUpdateTitle = data.getApp().getSpecialTitle();
                    activity.logoName = data.getApp().getLogo();

                    SplashActivity.adItems = data.getApp().getMoreApp();
                    SplashActivity.featureFlags = data.getScreenArray();

                    // Null limits become 0; otherwise the numeric value is narrowed with intValue.
                    SplashActivity.welcomeMoreAppMax = data.getApp().getWelcomeMoreAppMax() != null
                            ? data.getApp().getWelcomeMoreAppMax().intValue() : 0;
                    SplashActivity.moreAppListMax = data.getApp().getMoreAppListMax() != null
                            ? data.getApp().getMoreAppListMax().intValue() : 0;

                    SplashActivity.cacheAdIds(data);

                    SplashActivity.initAdSdks(activity);
                    SplashActivity.loadFeatureFlags();

                    MyApplication.remoteConfig.fetchRemoteConfig()
                            .addOnCompleteListener(activity, new SplashWelcomeAdsListener(activity));
                    MyApplication.remoteConfig.fetchRemoteConfig()
                            .addOnCompleteListener(activity, new SplashHomeAdsListener(activity));
                    new AppOpenManager((Application) activity.getApplicationContext());

                    // The first match wins. With version 5, special 0, force 5 and soft 6, only the
                    // soft version exceeds it, so the soft update dialog shows. A special version
                    // equal to version forces an update with specialUpdateTitle.
                    if (activity.specialUpdateVersion == activity.version) {
                        activity.showUpdateDialog(activity.specialUpdateTitle, "force");
                    } else if (activity.forceUpdateVersion > activity.version) {
                        activity.showUpdateDialog(activity.forceUpdateTitle, "force");
                    } else if (activity.softUpdateVersion > activity.version) {
                        activity.showUpdateDialog(activity.softUpdateTitle, "soft");
                    } else if (activity.softUpdateVersion == activity.version) {
                        MyApplication.remoteConfig.fetchRemoteConfig()
                                .addOnCompleteListener(activity, new SplashAdLoadListener(activity));
                    } else {
                        MyApplication.remoteConfig.fetchRemoteConfig()
                                .addOnCompleteListener(activity, new SplashAdLoadListener(activity));
                    }
                }
            } else {
                activity.openNextScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.openNextScreen();
        }
    }
}
