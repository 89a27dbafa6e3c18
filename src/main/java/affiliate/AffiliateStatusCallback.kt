package affiliate

/** Answer of AffiliateViewModel.fetchAffiliateStatus, on a background thread. */
interface AffiliateStatusCallback {
    fun onFailure(s: String?)

    fun onResult(data: Boolean)
}
