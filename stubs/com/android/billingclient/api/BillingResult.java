// Stand-in for com.android.billingclient.api.BillingResult from Play Billing (not served here).
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Always empty here, unlike Play Billing, which carries the service's message.
     */
    public String getDebugMessage() {
        return "";
    }
}
