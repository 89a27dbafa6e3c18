/*
 * BillingManager.queryPurchaseHistory calls one of these when the history query returns.
 */
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseHistoryListener {
    void onHistorySuccess(BillingResult result, List purchaseHistoryRecordList);

    void onHistoryFails(String error);
}
