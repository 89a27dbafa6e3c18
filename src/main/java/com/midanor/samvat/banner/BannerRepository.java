/*
 * Asks the banner API for one app's banners in one language and reports through a Result callback.
 * getInstance hands out one shared repository; each fetch builds its service from ApiClient with
 * the given token, app id and context, and the call runs asynchronously.
 */
package com.midanor.samvat.banner;

import android.content.Context;

import com.hindicalender.horoscope_lib.web_service.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the banners of an app and language from the banner API.
 */
public class BannerRepository {
    private static BannerRepository instance;

    public static synchronized BannerRepository getInstance() {
        if (instance == null) instance = new BannerRepository();
        return instance;
    }

    public void fetchBannerData(Context context, String appId, String token, String lang, Result result) {
        ApiClient.getRetrofitInstance(token, appId, context).create(BannerService.class)
                .getBanners(appId, lang).enqueue(new Callback<BannerResponse>() {
                    @Override
                    public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                        BannerResponse body = response.body();
                        // Success needs a body, a true status and a data list, and an empty list
                        // still counts; a false status on an HTTP 200 reports "banners not found:
                        // 200".
                        if (body != null && body.status && body.data != null) result.onSuccess(body.data);
                        else result.onFailure("banners not found: " + response.code());
                    }

                    @Override
                    public void onFailure(Call<BannerResponse> call, Throwable t) {
                        // A throwable with no message gives the text "null" rather than a null
                        // string.
                        result.onFailure(String.valueOf(t.getMessage()));
                    }
                });
    }
}
