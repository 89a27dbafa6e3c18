/*
 * BillingManager passes the numeric response code as text in error.
 */
package billing;

/** Told when the store cannot be reached or a purchase flow does not end in a purchase. */
public interface BillingErrorListener {
    void BillingError(String error, String message);

    void onBillingServiceDisconnected(String message);
}
