/*
 * Builds the Retrofit service for the kundali API and gives callers helpers for using it.
 * provideCall makes a client whose interceptor stamps basic credentials, a form content type, a
 * cache hint and the saved language on every request. providesNetworkService turns that client
 * into a KundaliApiService. Callers fill its endpoints with birthFields maps and run each one
 * inside call, which folds the outcome into an Either.
 */
package com.midanor.samvat.kundali.data.network

import com.midanor.samvat.CalendarApplication
import com.midanor.samvat.kundali.data.local.models.Profile
import com.midanor.samvat.kundali.data.network.models.response.Either
import com.midanor.samvat.kundali.data.network.models.response.ErrorModel
import com.midanor.samvat.utills.LocaleHelper
import okhttp3.Credentials
import okhttp3.OkHttpClient
import java.io.IOException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class KundaliNetworkModule {


    companion object {
        /**
         * Each call builds a new OkHttpClient and Retrofit, so services it returns share nothing,
         * not even a connection pool.
         */
        fun provideCall(): Retrofit {
            val client = OkHttpClient.Builder().addInterceptor(LoggInterceptor())
                .addInterceptor { chain ->
                    val request = chain.request()
                    // Gives "Basic " followed by the Base64 of the user id, a colon and the key,
                    // worked out again for every request.
                    val credentials = Credentials.basic(KundaliNetworkConstants.USER_ID, KundaliNetworkConstants.API_KEY)
                    // header() replaces any same-named header; max-age works out to 30 seconds.
                    // The language is read from storage on each request, so a changed locale
                    // applies to the next call.
                    val clientRequest = request.newBuilder()
                        .header(
                            "Content-Type",
                            "application/x-www-form-urlencoded"
                        )
                        .header("Authorization", credentials)
                        .header("Cache-Control", "max-age=" + (60 / 2))
                        .header("Accept-language",LocaleHelper.getPersistedData(CalendarApplication.getAppContext()))
                        .build()
                    chain.proceed(clientRequest).also {
                        it.cacheResponse
                    }

                }.build()

            // Retrofit requires this base URL to end in a slash for the relative endpoint paths to
            // resolve under it.
            return Retrofit.Builder().baseUrl(KundaliNetworkConstants.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }

        /** Runs one API call: its answer on success, else the error (NO_NETWORK when unreachable). */
        suspend fun <T> call(request: suspend () -> Response<out T>): Either<ErrorModel, T> = try {
            // A 200 with an empty body still becomes Left, carrying the HTTP message and code 200.
            // Exceptions other than IOException, such as a Gson parse failure, reach the caller.
            val response = request()
            val body = response.body()
            if (response.isSuccessful && body != null) Either.Right(body)
            else Either.Left(ErrorModel(response.message(), response.code()))
        } catch (e: IOException) {
            // e.message can be null, so the ErrorModel may carry no text.
            Either.Left(ErrorModel(e.message, KundaliNetworkConstants.NO_NETWORK))
        }

        /** The birth fields of each person under its prefix ("" alone, "m_" and "f_" for a match). */
        fun birthFields(vararg people: Pair<String, Profile>): Pair<HashMap<String?, Int?>, HashMap<String?, String?>> {
            // A repeated prefix overwrites the earlier person's entries; two people with different
            // prefixes yield ten numbers and six texts.
            val numbers = HashMap<String?, Int?>()
            val texts = HashMap<String?, String?>()
            for ((prefix, profile) in people) {
                numbers[prefix + "day"] = profile.day
                numbers[prefix + "month"] = profile.month
                numbers[prefix + "year"] = profile.year
                numbers[prefix + "hour"] = profile.hour
                numbers[prefix + "min"] = profile.min
                // A missing location is written as the text "null", since a null in a string
                // template prints that word.
                texts[prefix + "lat"] = "${profile.geoname?.geometry?.location?.lat}"
                texts[prefix + "lon"] = "${profile.geoname?.geometry?.location?.lng}"
                // Without a stored time zone, the text "5.5" is sent instead.
                texts[prefix + "tzone"] = profile.geoname?.timeZone ?: "5.5"
            }
            return numbers to texts
        }

        /**
         * Each call builds a fresh client through provideCall, so holding one service and reusing
         * it avoids rebuilding.
         */
        fun providesNetworkService(
        ): KundaliApiService =
            provideCall().create(KundaliApiService::class.java)
    }


}
