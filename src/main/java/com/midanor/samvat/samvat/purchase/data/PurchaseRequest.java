/*
 * Carries the nine values of a purchase report as public fields. The constructor copies them in
 * order without checks, and amount is a whole int.
 */
package com.midanor.samvat.samvat.purchase.data;

import java.util.Date;

/** A purchase as the app reports it to its server. */
public class PurchaseRequest {
    public String deviceId;
    public String purchaseToken;
    public String sku;
    public String appName;
    public String language;
    public String platform;
    public int amount;
    /**
     * The Date reference is stored as given, so later changes to that mutable object show up here.
     */
    public Date date;
    public String type;

    public PurchaseRequest(String deviceId, String purchaseToken, String sku, String appName, String language,
            String platform, int amount, Date date, String type) {
        this.deviceId = deviceId;
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.appName = appName;
        this.language = language;
        this.platform = platform;
        this.amount = amount;
        this.date = date;
        this.type = type;
    }
}
