/*
 * Returns a new Retrofit instance on each call, built on SplashActivity.liveBaseUrl as it is at
 * that moment; callers create their service interfaces from it.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the ads-config API, on the live base URL that the config document gives. Answers
 * reach their callbacks on the main thread, where the splash goes on.
 */
public final class RetrofitClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(SplashActivity.liveBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
