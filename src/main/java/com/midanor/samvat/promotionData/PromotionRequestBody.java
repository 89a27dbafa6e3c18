/*
 * Plain holder with two public string fields that callers set directly; both start as null.
 */
package com.midanor.samvat.promotionData;

/**
 * The promotions request: the app's key and the promotion type asked for (AppConstant's tags).
 */
public class PromotionRequestBody {
    public String appKey;
    public String filter;
}
