/*
 * Builds a new Retrofit client on every call and returns the RetrofitService proxy made from it.
 * The base URL is read from SplashActivity.adsConfig at the moment of the call, so each call uses
 * whatever config has been loaded by then.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.sytevio.safe.browser.privatebrowser.api.RetrofitService;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The posts API, on the news base URL that the config document gives (base_url_news). Answers
 * reach their callbacks on the main thread, where the feed is updated.
 */
public final class AppConfig {

    public static RetrofitService create() {
        return new Retrofit.Builder()
                .baseUrl(SplashActivity.adsConfig.getBase_url_news())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(RetrofitService.class);
    }
}
