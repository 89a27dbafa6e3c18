/*
 * Fetches a promotion list from a remote service on a background thread and hands it to a
 * ResourceCallback. getPromotionData queues loadRemotePromotionData on the network executor. That
 * method builds a request body filtered by the promotion type and sends it asynchronously through
 * Retrofit. On a response it moves to the disk executor, checks the status and code, sorts the
 * list with the nested comparator chosen by type, and reports success. The isFirstTime flag
 * decides whether failures reach the callback at all.
 */
package com.midanor.samvat.promotion

import android.content.Context
import android.util.Log
import com.midanor.samvat.promotionData.AppConstant
import com.midanor.samvat.promotionData.PromotionRequestBody
import com.midanor.samvat.promotionData.PromotionResponse
import com.midanor.samvat.promotionData.PromotionResponseData
import com.hindicalender.horoscope_lib.AppExecutors
import com.hindicalender.horoscope_lib.web_service.ApiClient
import api.PromotionService
import api.ResourceCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Collections
import java.util.Comparator

class PromotionDialogRepo {

    fun getPromotionData(
        context: Context?,
        promotionType: String?,
        token: String?,
        appName: String?,
        resource: ResourceCallback?
    ) {
        // Every argument is forced non-null inside the task, so a null throws NullPointerException
        // on the network thread rather than at this call; isFirstTime is passed as false, so every
        // failure is reported.
        AppExecutors.getInstance().networkIO().execute {
            loadRemotePromotionData(
                context!!,
                promotionType!!,
                token!!, appName!!, resource!!, false
            )
        }
    }

    /**
     * fetch promotion details from network
     *
     * @param context instance for current screen context
     * @param promotionType name of promotion type
     * @param resource status callback interface
     * @param isFirstTime when true, failures are not reported to the callback
     */
    fun loadRemotePromotionData(
        context: Context,
        promotionType: String,
        token: String,
        appName: String,
        resource: ResourceCallback,
        isFirstTime: Boolean
    ) {

        // request body parameter object
        Log.d("TAG","promotion fetched from remote")
        val requestBody = PromotionRequestBody()
        requestBody.appKey = "YOUR_PROMOTION_APP_KEY"
        // The promotion type is sent as the server-side filter and is reused below to pick the
        // sort order.
        requestBody.filter = promotionType
        val apiInterface =
            ApiClient.getRetrofitInstance(token, appName, context)
                .create(PromotionService::class.java)


        val caller: Call<PromotionResponse> =
            apiInterface.getPromotionData(requestBody)

        // enqueue returns at once and Retrofit runs one of the two callbacks later, so this method
        // itself reports nothing to the caller.
        caller.enqueue(object : Callback<PromotionResponse> {
            override fun onFailure(
                call: Call<PromotionResponse>,
                t: Throwable
            ) {
                // Code 100 with this message marks a call that ended in an exception; the variants
                // with one or two trailing dots below mark a bad status or code and a missing
                // body.
                if (!isFirstTime)
                    resource.onFailure(
                        100,
                        "exception Promotion data not found"
                    )
            }

            override fun onResponse(
                call: Call<PromotionResponse>,
                response: Response<PromotionResponse>
            ) {
                // Processing moves to the disk executor, so onSuccess and onFailure below run on
                // that thread, not on the thread Retrofit delivered the response on.
                val diskIO = AppExecutors.getInstance().diskIO()
                diskIO.execute {
                    // Retrofit gives a null body for non-2xx HTTP responses, which falls through
                    // to the last failure branch.
                    val body = response.body()
                    if (body != null) {
                        if (body.isStatus && body.code == 200) {
                            val responseData = body.data

                            // Collections.sort reorders responseData in place, ascending by the
                            // chosen position and stable for ties; a type matching none of the
                            // three constants is passed on in server order.
                            when (promotionType) {
                                AppConstant.POPUP_PROMOTION -> {
                                    Collections.sort(
                                        responseData,
                                        SortByPopupPosition()
                                    )
                                }
                                AppConstant.EXIT_PROMOTION -> {
                                    Collections.sort(
                                        responseData,
                                        SortByExitPosition()
                                    )
                                }
                                AppConstant.MENU_PROMOTION -> {
                                    Collections.sort(
                                        responseData,
                                        SortByMenuPosition()
                                    )
                                }
                            }
                            resource.onSuccess(responseData)

                        } else {
                            if (!isFirstTime)
                                resource.onFailure(
                                    100,
                                    "Promotion data not found."
                                )
                        }
                    } else {
                        if (!isFirstTime)
                            resource.onFailure(
                                100,
                                "Promotion data not found.."
                            )
                    }
                }
            }
        })

    }

    /**
     * sort exit promotions using popup position
     *
     */
    class SortByExitPosition : Comparator<PromotionResponseData?> {
        override fun compare(
            a: PromotionResponseData?,
            b: PromotionResponseData?
        ): Int {
            // Orders ascending; a null element in the list throws NullPointerException through the
            // !! operators.
            return a!!.popupPos.compareTo(b!!.popupPos)
        }
    }

    /**
     * sort list object using popup position
     *
     */
    class SortByPopupPosition : Comparator<PromotionResponseData?> {
        override fun compare(
            a: PromotionResponseData?,
            b: PromotionResponseData?
        ): Int {
            return a!!.popupPos.compareTo(b!!.popupPos)
        }
    }

    /**
     * sort list object using menu position
     *
     */
    class SortByMenuPosition : Comparator<PromotionResponseData?> {
        override fun compare(
            a: PromotionResponseData?,
            b: PromotionResponseData?
        ): Int {
            // Same ascending, null-intolerant rule as the other comparators, keyed on menuPos.
            return a!!.menuPos.compareTo(b!!.menuPos)
        }
    }



}
