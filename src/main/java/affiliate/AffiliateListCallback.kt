/*
 * products may be null even on success, when a successful response has no body.
 */
package affiliate

import com.midanor.samvat.bakthi_affiliate.data.UIModel

/** Answer of AffiliateViewModel.fetchProducts, on the main thread. */
interface AffiliateListCallback {
    fun onFailure(message: String?)

    fun onSuccess(products: ArrayList<UIModel>?)
}
