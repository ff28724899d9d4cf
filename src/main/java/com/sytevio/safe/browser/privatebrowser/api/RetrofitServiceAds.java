/*
 * Retrofit call that GETs an ApiResponse whose path is the given package name, relative to the
 * base URL.
 */
package com.sytevio.safe.browser.privatebrowser.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import app.model.ApiResponse;

public interface RetrofitServiceAds {

    //get allads
    @GET("{packageName}")
    Call<ApiResponse> getAds(@Path("packageName") String packageName);
}
