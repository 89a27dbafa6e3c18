/*
 * message is either the failure's Throwable message, which may be null, or "HTTP " followed by the
 * status code.
 */
package affiliate

/** Answer of AffiliateViewModel.fetchAffiliateStatus, on a background thread. */
interface AffiliateStatusCallback {
    fun onFailure(message: String?)

    fun onResult(amazonAffiliate: Boolean)
}
