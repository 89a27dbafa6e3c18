/*
 * Wraps the promotions reply: a status flag, a numeric code and a list of entries that also carry
 * popup and menu positions.
 */
package com.midanor.samvat.promotionData;

import java.util.List;

public class PromotionResponse {
    private boolean status;
    private int code;
    private List<PromotionResponseData> data;

    public boolean isStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<PromotionResponseData> getData() {
        return data;
    }
}
