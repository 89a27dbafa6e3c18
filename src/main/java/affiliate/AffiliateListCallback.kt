package affiliate

import com.midanor.samvat.bakthi_affiliate.data.UIModel

/** Answer of AffiliateViewModel.fetchProducts, on the main thread. */
interface AffiliateListCallback {
    fun onFailure(s: String?)

    fun onSuccess(arrayList: ArrayList<UIModel>?)
}
