// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener from Play Billing (not served here).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList);
}
