/*
 * Adds two integer positions to the promoted app's fields. Both read as zero unless set, so zero
 * cannot be told apart from an unset position.
 */
package com.midanor.samvat.promotionData;

/**
 * A promotion as the promotions API sends it, with its places in the popup and menu lists.
 */
public class PromotionResponseData extends AppPromotionData {
    private int popupPos;
    private int menuPos;

    public int getPopupPos() {
        return popupPos;
    }

    public int getMenuPos() {
        return menuPos;
    }
}
