package com.midanor.samvat.promotionData;

import androidx.annotation.Keep;

@Keep
public class AppConstant {

    /**
     * As a static final String this is a compile-time constant: javac copies the value into every
     * class that reads it, so a changed value needs those classes rebuilt too.
     */
    public static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * The four promotion tags are distinct upper-case strings. A case-sensitive match such as
     * String.equals would not accept "exit" for EXIT_PROMOTION.
     */
    public static final String EXIT_PROMOTION = "EXIT";
    public static final String POPUP_PROMOTION = "POPUP";
    public static final String MORE_GAMES = "MORE_GAMES";
    public static final String MENU_PROMOTION = "MENU";

    /**
     * Lower-case, unlike the promotion tags above.
     */
    public static final String PARAM_PROFILE = "profile";
}
