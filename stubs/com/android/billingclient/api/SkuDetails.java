// Stand-in for com.android.billingclient.api.SkuDetails from Play Billing (not served here): the
// product id and type that were asked about.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }
}
