// Stand-in for com.android.billingclient.api.PurchaseHistoryRecord from Play Billing (not served
// here): a past purchase as the history lists it.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class PurchaseHistoryRecord {
    private final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) {
        this.purchase = purchase;
    }

    public ArrayList<String> getSkus() {
        return purchase.getSkus();
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public long getPurchaseTime() {
        return purchase.getPurchaseTime();
    }
}
