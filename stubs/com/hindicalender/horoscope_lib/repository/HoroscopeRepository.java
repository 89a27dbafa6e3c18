// Stand-in for the app maker's library com.hindicalender.horoscope_lib, which no registry
// serves: fetches a sign's reading for a period from the horoscope web API (see ApiClient),
// keeps each answer until clearData, and posts it, or null on failure, to horoscopeLiveData.
package com.hindicalender.horoscope_lib.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hindicalender.horoscope_lib.model.HoroscopeData;
import com.hindicalender.horoscope_lib.web_service.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class HoroscopeRepository {
    interface HoroscopeService {
        @GET("horoscope/{period}")
        Call<HoroscopeData> get(@Path("period") String period, @Query("sign") String sign,
                                @Query("key") String key, @Query("lang") String lang);
    }

    private static HoroscopeRepository instance;
    public final MutableLiveData<HoroscopeData> horoscopeLiveData = new MutableLiveData<>();

    public static synchronized HoroscopeRepository getInstance() {
        if (instance == null) instance = new HoroscopeRepository();
        return instance;
    }

    public void fetchDaily(Context context, String token, String appName, String lang, String key, String sign) {
        fetch(context, token, appName, "daily", lang, key, sign);
    }

    public void fetchWeekly(Context context, String token, String appName, String lang, String key, String sign) {
        fetch(context, token, appName, "weekly", lang, key, sign);
    }

    public void fetchMonthly(Context context, String token, String appName, String lang, String key, String sign) {
        fetch(context, token, appName, "monthly", lang, key, sign);
    }

    public void fetchYearly(Context context, String token, String appName, String lang, String key, String sign) {
        fetch(context, token, appName, "yearly", lang, key, sign);
    }

    public void clearData(Context context) {
        cache(context).edit().clear().apply();
    }

    private static SharedPreferences cache(Context context) {
        return context.getSharedPreferences("horoscope_lib", Context.MODE_PRIVATE);
    }

    private void fetch(Context context, String token, String appName, String period, String lang, String key, String sign) {
        String name = period + "|" + key + "|" + sign;
        String kept = cache(context).getString(name, null);
        if (kept != null) {
            horoscopeLiveData.setValue(new Gson().fromJson(kept, HoroscopeData.class));
            return;
        }
        ApiClient.getRetrofitInstance(token, appName, context).create(HoroscopeService.class)
                .get(period, sign, key, lang).enqueue(new Callback<HoroscopeData>() {
                    @Override
                    public void onResponse(Call<HoroscopeData> call, Response<HoroscopeData> response) {
                        HoroscopeData data = response.isSuccessful() ? response.body() : null;
                        if (data != null) cache(context).edit().putString(name, new Gson().toJson(data)).apply();
                        horoscopeLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(Call<HoroscopeData> call, Throwable t) {
                        horoscopeLiveData.postValue(null);
                    }
                });
    }
}
