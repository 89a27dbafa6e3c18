package com.midanor.samvat.kundali.data.network

import com.midanor.samvat.CalendarApplication
import com.midanor.samvat.utills.LocaleHelper
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class KundaliNetworkModule {


    companion object {
        /**
         * A new OkHttpClient and Retrofit are built on every call, and nothing shares them.
         */
        fun provideCall(): Retrofit {
            // LoggInterceptor is added first, so it sees each request before the headers below are
            // added.
            val client = OkHttpClient.Builder().addInterceptor(LoggInterceptor())
                .addInterceptor { chain ->
                    val request = chain.request()
                    val cre = Credentials.basic(KundaliNetworkConstants.USER_ID, KundaliNetworkConstants.API_KEY)
                    // header() replaces any value already set. max-age is 60 / 2 = 30 seconds. The
                    // language is read per request, so a locale change applies without rebuilding.
                    val clientRequest = request.newBuilder()
                        .header(
                            "Content-Type",
                            "application/x-www-form-urlencoded"
                        )
                        .header("Authorization", cre)
                        .header("Cache-Control", "max-age=" + (60 / 2))
                        .header("Accept-language",LocaleHelper.getPersistedData(CalendarApplication.getAppContext()))
                        .build()
                    chain.proceed(clientRequest).also {
                        it.cacheResponse
                    }

                }.build()

            return Retrofit.Builder().baseUrl(KundaliNetworkConstants.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }

        fun providesNetworkService(
        ): KundaliApiService =
            provideCall().create(KundaliApiService::class.java)
    }


}
