/*
 * BillingManager reports each query through the first two methods, and reports a launched flow's
 * purchases, when there are any, through onSuceessPurchase.
 */
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/** Told of the products found for a query and of the purchase that a launched flow made. */
public interface SkuDetailsListener {
    void querySkuDetailsSuccess(BillingResult result, List skuDetailsList);

    void querySkuDetailsEmpty(BillingResult result);

    void onSuceessPurchase(BillingResult result, List purchases);
}
