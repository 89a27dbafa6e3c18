package com.midanor.samvat.samvat;

// Raw resource ids used by the app.
public abstract class DrawableIds {
    /**
     * Static non-final ints: not usable as switch case labels, and reassignable at runtime by any
     * code in the app.
     */
    public static int drawableA = 2131230971;
    public static int drawableB = 2131230972;
    public static int tab_icon_1_light = R.drawable.tab_icon_1;
    public static int tab_icon_1_dark = R.drawable.tab_icon_1;
    public static int tabIconFirst = R.drawable.tab_icon_1;
    public static int tabIconFirstNight = R.drawable.tab_icon_1;
    public static int tabSelectedA = R.drawable.tab_icon_1;
    public static int tabUnselectedA = R.drawable.tab_icon_1;
    public static int tab_icon_2_light = R.drawable.tab_icon_2;
    public static int tab_icon_2_dark = R.drawable.tab_icon_2;
    public static int tabIconSecond = R.drawable.tab_icon_2;
    public static int tabIconSecondNight = R.drawable.tab_icon_2;
    public static int tabSelectedB = R.drawable.tab_icon_2;
    public static int tabUnselectedB = R.drawable.tab_icon_2;
    public static int tab_icon_3_light = R.drawable.tab_icon_3;
    public static int tab_icon_3_dark = R.drawable.tab_icon_3;
    public static int tabIconThird = R.drawable.tab_icon_3;
    public static int tabIconThirdNight = R.drawable.tab_icon_3;
    public static int tabSelectedC = R.drawable.tab_icon_3;
    public static int tabUnselectedC = R.drawable.tab_icon_3;
    public static int tab_icon_4_light = R.drawable.tab_icon_4;
    public static int tab_icon_4_dark = R.drawable.tab_icon_4;
    public static int tabIconFourth = R.drawable.tab_icon_4;
    public static int tabIconFourthNight = R.drawable.tab_icon_4;
    public static int tabSelectedD = R.drawable.tab_icon_4;
    public static int tabUnselectedD = R.drawable.tab_icon_4;
    /**
     * Values skip numbers (drawableB 2131230972, drawableC 2131230975), so never step from one id
     * to the next by adding 1.
     */
    public static int drawableC = 2131230975;
    public static int drawableD = 2131230976;
    public static int drawableE = 2131230982;
    public static int drawableF = 2131230983;
    public static int drawableG = 2131230984;
    public static int drawableH = 2131230985;
    public static int drawableI = 2131230987;
    public static int drawableJ = 2131230989;
    public static int drawableK = 2131230990;
    public static int drawableL = 2131230993;
    public static int drawableM = 2131230994;
    public static int drawableN = 2131230996;
    public static int drawableO = 2131231006;
    public static int drawableP = 2131231008;
    public static int drawableQ = 2131231012;
    public static int drawableR = 2131231029;
    public static int drawableS = 2131231031;
    public static int drawableT = 2131231032;
    public static int drawableU = 2131231035;
    public static int drawableV = 2131231036;
    public static int drawableW = 2131231041;
    public static int drawableX = 2131231048;
    public static int drawableY = 2131231049;
    public static int drawableZ = 2131231051;
    public static int drawableA0 = 2131231251;
    public static int drawableB0 = 2131231252;
    public static int drawableC0 = 2131231255;
    public static int drawableD0 = 2131231259;
    /**
     * The lower-case series holds smaller numbers than the upper-case one (drawableLowerA
     * 2131230840 < drawableA 2131230971). Name order does not follow numeric order.
     */
    public static int drawableLowerA = 2131230840;
    public static int drawableLowerB = 2131230841;
    public static int drawableLowerC = 2131230843;
    public static int drawableLowerD = 2131230854;
    public static int drawableLowerE = 2131230880;
    public static int drawableLowerF = 2131230881;
    public static int drawableLowerG = 2131230883;
    public static int drawableLowerH = 2131230884;
    public static int drawableLowerI = 2131230888;
    public static int drawableLowerJ = 2131230896;
    public static int drawableLowerK = 2131230917;
    public static int drawableLowerL = 2131230918;
    public static int drawableLowerM = 2131230929;
    public static int drawableLowerN = 2131230935;
    public static int drawableLowerO = 2131230936;
    public static int drawableLowerP = 2131230939;
    public static int drawableLowerQ = 2131230942;
    public static int drawableLowerR = 2131230944;
    public static int drawableLowerS = 2131230945;
    public static int drawableLowerT = 2131230947;
    public static int drawableLowerU = 2131230948;
    public static int drawableLowerV = 2131230950;
    public static int drawableLowerW = 2131230951;
    public static int drawableLowerX = 2131230952;
    public static int drawableLowerY = 2131230953;
    public static int drawableLowerZ = 2131230970;
    /**
     * drawableLowerA0 (2131231053) sits above drawableZ (2131231051). The lower-case "0" entries
     * interleave with the upper-case series numerically.
     */
    public static int drawableLowerA0 = 2131231053;
    public static int drawableLowerB0 = 2131231054;
    public static int drawableLowerC0 = 2131231055;
    public static int drawableLowerD0 = 2131231056;
    public static int drawableLowerE0 = 2131231057;
    public static int drawableLowerF0 = 2131231058;
    public static int drawableLowerG0 = 2131231059;
    public static int drawableLowerH0 = 2131231060;
    public static int drawableLowerI0 = 2131231069;
    public static int drawableLowerJ0 = 2131231070;
    public static int drawableLowerK0 = 2131231098;
    public static int drawableLowerL0 = 2131231169;
    public static int drawableLowerM0 = 2131231184;
    public static int drawableLowerN0 = 2131231187;
    public static int drawableLowerO0 = 2131231191;
    public static int drawableLowerP0 = 2131231231;
    public static int drawableLowerQ0 = 2131231233;
    public static int drawableLowerR0 = 2131231234;
    public static int drawableLowerS0 = 2131231235;
    public static int drawableLowerT0 = 2131231236;
    public static int drawableLowerU0 = 2131231237;
    public static int drawableLowerV0 = 2131231238;
    public static int drawableLowerW0 = 2131231239;
    public static int drawableLowerX0 = 2131231245;
    public static int drawableLowerY0 = 2131231246;
    public static int drawableLowerZ0 = 2131231249;
    // Home screen, language screen and feature menu
    public static int bg_tithi_type1_light = R.drawable.bg_tithi_type1_light;
    public static int bg_tithi_type1_dark = R.drawable.bg_tithi_type1_dark;
    public static int bg_tithi_type2_light = R.drawable.bg_tithi_type2_light;
    public static int bg_tithi_type2_dark = R.drawable.bg_tithi_type2_dark;
    public static int bg_tithi_type3_light = R.drawable.bg_tithi_type3_light;
    public static int bg_tithi_type3_dark = R.drawable.bg_tithi_type3_dark;
    public static int bg_today_light = R.drawable.bg_today_light;
    public static int bg_today_dark = R.drawable.bg_today_dark;
    public static int emoji_1 = R.drawable.emoji_1;
    public static int emoji_2 = R.drawable.emoji_2;
    public static int emoji_3 = R.drawable.emoji_3;
    public static int emoji_4 = R.drawable.emoji_4;
    public static int emoji_5 = R.drawable.emoji_5;
    public static int ic_fest_type6 = R.drawable.ic_fest_type6;
    public static int ic_fest_type7 = R.drawable.ic_fest_type7;
    public static int ic_fest_type10 = R.drawable.ic_fest_type10;
    public static int ic_fest_type12 = R.drawable.ic_fest_type12;
    public static int ic_tithi_type3 = R.drawable.ic_tithi_type3;
    public static int ic_tithi_mark_type4 = R.drawable.ic_tithi_mark_type4;
    public static int ic_tithi_mark_type5 = R.drawable.ic_tithi_mark_type5;
    public static int ic_tithi_mark_type8 = R.drawable.ic_tithi_mark_type8;
    public static int ic_map = R.drawable.ic_map;
    public static int ic_radio = R.drawable.ic_radio;
    public static int selected_light = R.drawable.selected_light;
    public static int selected_dark = R.drawable.selected_dark;
    public static int tab_selected_light = R.drawable.tab_selected_light;
    public static int tab_selected_dark = R.drawable.tab_selected_dark;
    public static int tab_unselected = R.drawable.tab_unselected;
    public static int ic_tithi_mark_type1 = R.drawable.ic_purnima;
    public static int ic_tithi_one = R.drawable.ic_purnima;
    public static int ic_tithi_type2 = R.drawable.ic_amavasya;
    public static int ic_festival_six = R.drawable.ic_fest_type6;
    public static int ic_festival_seven = R.drawable.ic_fest_type7;
    public static int ic_festival_ten = R.drawable.ic_fest_type10;
    public static int ic_festival_twelve = R.drawable.ic_fest_type12;
    public static int ic_tithi_four = R.drawable.ic_tithi_mark_type4;
    public static int ic_tithi_five = R.drawable.ic_tithi_mark_type5;
    public static int ic_tithi_eight = R.drawable.ic_tithi_mark_type8;
    public static int ic_purnima = R.drawable.ic_purnima;
    public static int ic_amavasya = R.drawable.ic_amavasya;
    public static int teluguMap = R.drawable.map_telugu;
    public static int teluguMapSecond = R.drawable.map_telugu_second;
    public static int hindiMap = R.drawable.map_hindi;
    public static int gujaratiMap = R.drawable.map_gujarati;
    public static int bengaliMap = R.drawable.map_bengali;
    public static int kannadaMap = R.drawable.map_kannada;
    public static int malayalamMap = R.drawable.map_malayalam;
    public static int marathiMap = R.drawable.map_marathi;
    public static int odiaMap = R.drawable.map_odia;
    public static int tamilMap = R.drawable.map_tamil;
    public static int notificationIcon = R.drawable.ic_notification;
    public static int playIcon = R.drawable.ic_play;
    public static int pauseIcon = R.drawable.ic_pause;
    public static int placeholder = R.drawable.radio_placeholder;
}
