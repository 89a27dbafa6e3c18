/*
 * Retrofit GET of banners under the client's base URL, with appId and lang as query parameters.
 */
package com.midanor.samvat.banner;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerService {
    @GET("banners")
    Call<BannerResponse> getBanners(@Query("appId") String appId, @Query("lang") String lang);
}
