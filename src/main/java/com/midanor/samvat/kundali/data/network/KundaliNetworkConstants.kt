/*
 * Settings for the kundali network code; BASE_URL is a getter, so every access rereads
 * ApiClient.baseUrl() instead of fixing it once.
 */
package com.midanor.samvat.kundali.data.network

import com.hindicalender.horoscope_lib.web_service.ApiClient

/**
 * The astrology API's address is the app's API setting (ApiClient.baseUrl), which points at the
 * local stand-in; no account or key is held.
 */
object KundaliNetworkConstants {
    val BASE_URL: String get() = ApiClient.baseUrl()
    const val USER_ID = ""
    const val API_KEY = ""
    const val NO_NETWORK = 1001
}
