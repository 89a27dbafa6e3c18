/*
 * BillingManager.acknowledgePurchase calls success on an OK response and acknowledge_fail
 * otherwise.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public interface AcknowledgeListener {
    void acknowledge_fail();

    void acknowledge_success(Purchase purchase, BillingResult result);
}
