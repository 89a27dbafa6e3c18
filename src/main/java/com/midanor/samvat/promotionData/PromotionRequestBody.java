package com.midanor.samvat.promotionData;

/**
 * The promotions request: the app's key and the promotion type asked for (AppConstant's tags).
 */
public class PromotionRequestBody {
    private String appKey;
    private String filter;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
