/*
 * Retrofit call that fetches one page of posts as raw JSON, using the "page" query parameter.
 */
package com.sytevio.safe.browser.privatebrowser.api;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitService {

    @GET("posts?")
    Call<JsonElement> getPosts(@Query("page") int page);
}
