/*
 * Holds layout and array resource ids as public static int fields of an abstract class, which
 * cannot be instantiated and is only read statically. Some values are integer literals that stay
 * fixed in the source. The others are copied from the generated R class when LayoutIds is first
 * initialized.
 */
package com.midanor.samvat.samvat;

// Raw resource ids used by the app.
public abstract class LayoutIds {
    public static int layoutFirst = 2130903041;
    /**
     * years and year hold the same array id. They are separate non-final fields, so reassigning
     * one leaves the other unchanged.
     */
    public static int years = R.array.years;
    public static int year = R.array.years;
    public static int adMobNativeAd = R.layout.item_native_ad;
    public static int fbNativeBannerAd = R.layout.item_native_banner_ad;
    public static int layoutSecond = 2130903042;
    public static int layoutThird = 2130903044;
    public static int layoutFourth = 2130903047;
    public static int layoutFifth = 2130903049;
    public static int activityFasting = R.layout.activity_fasting;
    public static int fastingItem = R.layout.festival_item;
    public static int matchTabTitles = R.array.match_tab_titles;
    public static int fragmentMatchBase = R.layout.fragment_match_placeholder;
    public static int fragmentMatchPlaceholder = R.layout.fragment_match_placeholder;
}
