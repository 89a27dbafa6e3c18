/*
 * Read-only holder of one promotion: it has no setters, so callers only read its fields, and an
 * unset field reads as null. Callers build the store link by joining appURL and bundleId with
 * nothing between them.
 */
package com.midanor.samvat.promotionData;

/**
 * One promoted app: its texts, icon and store link (appURL followed by bundleId).
 */
public class AppPromotionData {
    private String title;
    private String description;
    private String iconURL;
    private String appURL;
    private String bundleId;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getAppURL() {
        return appURL;
    }

    public String getBundleId() {
        return bundleId;
    }
}
