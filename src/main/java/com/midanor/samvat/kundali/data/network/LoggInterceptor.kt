/*
 * Passes each kundali request on unchanged and logs one debug line per answer.
 */
package com.midanor.samvat.kundali.data.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each kundali request's method and address and the answer's status. */
class LoggInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Logged only after proceed returns, so a call that throws leaves no line.
        Log.d("KundaliApi", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
