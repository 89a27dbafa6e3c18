package com.midanor.samvat.promotionData;

import androidx.annotation.Keep;

@Keep
public class AppConstant {

    public static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * Promotion types, sent as the filter of a promotions request.
     */
    public static final String EXIT_PROMOTION = "EXIT";
    public static final String POPUP_PROMOTION = "POPUP";
    public static final String MORE_GAMES = "MORE_GAMES";
    public static final String MENU_PROMOTION = "MENU";

    public static final String PARAM_PROFILE = "profile";
}
