// Stand-in for com.android.billingclient.api.PurchaseHistoryResponseListener from Play Billing (not served here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> records);
}
