/*
 * Each fetch creates a Retrofit service through ApiClient and enqueues one call, so the request
 * runs off the calling thread. fetchProducts hops to the main thread through AppExecutors before
 * answering, and reports a non-2xx status as "HTTP <code>". fetchAffiliateStatus answers on
 * whatever thread Retrofit delivers its callback. It succeeds only when the body holds the key
 * amazonAffiliate.
 */
package affiliate

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.hindicalender.horoscope_lib.AppExecutors
import com.hindicalender.horoscope_lib.web_service.ApiClient
import com.midanor.samvat.bakthi_affiliate.data.UIModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

/**
 * Loads the devotional shop's products and its Amazon affiliate flag from the shop web API.
 */
class AffiliateViewModel(application: Application) : AndroidViewModel(application) {
    interface ShopService {
        @GET("shop/products")
        fun products(): Call<ArrayList<UIModel>>

        @GET("shop/affiliate")
        fun affiliateStatus(): Call<Map<String, Boolean>>
    }

    /**
     * create is called on every fetch; the ViewModel keeps no service between calls.
     */
    private fun service(): ShopService =
        ApiClient.getRetrofitInstance("", "com.samvatcalander.telugu", getApplication())
            .create(ShopService::class.java)

    fun fetchProducts(callback: AffiliateListCallback) {
        service().products().enqueue(object : Callback<ArrayList<UIModel>> {
            override fun onResponse(call: Call<ArrayList<UIModel>>, response: Response<ArrayList<UIModel>>) {
                AppExecutors.getInstance().mainThread().execute {
                    if (response.isSuccessful) callback.onSuccess(response.body())
                    else callback.onFailure("HTTP " + response.code())
                }
            }

            override fun onFailure(call: Call<ArrayList<UIModel>>, t: Throwable) {
                AppExecutors.getInstance().mainThread().execute { callback.onFailure(t.message) }
            }
        })
    }

    fun fetchAffiliateStatus(callback: AffiliateStatusCallback) {
        service().affiliateStatus().enqueue(object : Callback<Map<String, Boolean>> {
            override fun onResponse(call: Call<Map<String, Boolean>>, response: Response<Map<String, Boolean>>) {
                // Example: {"amazonAffiliate": true} gives onResult(true). An empty map, or a 404
                // with no body, gives onFailure with "HTTP 200" or "HTTP 404", even though the
                // first response was successful.
                val status = response.body()?.get("amazonAffiliate")
                if (status != null) callback.onResult(status) else callback.onFailure("HTTP " + response.code())
            }

            override fun onFailure(call: Call<Map<String, Boolean>>, t: Throwable) {
                callback.onFailure(t.message)
            }
        })
    }
}
