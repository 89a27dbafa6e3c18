// Stand-in for com.android.billingclient.api.BillingClientStateListener from Play Billing (not
// served here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
