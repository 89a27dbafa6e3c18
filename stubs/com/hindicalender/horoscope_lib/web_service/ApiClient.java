// Stand-in for the app maker's library com.hindicalender.horoscope_lib, which no registry
// serves: the Retrofit client of the app's web APIs. Its base URL is a setting, the system
// property samvat.api.url, which points at this machine (see stubs/localapi).
package com.hindicalender.horoscope_lib.web_service;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static String baseUrl() {
        return System.getProperty("samvat.api.url", DEFAULT_BASE_URL);
    }

    public static Retrofit getRetrofitInstance(String token, String appName, Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    if (token != null && !token.isEmpty()) request.header("Authorization", token);
                    if (appName != null) request.header("app-name", appName);
                    return chain.proceed(request.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
