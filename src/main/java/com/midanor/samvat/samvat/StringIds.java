package com.midanor.samvat.samvat;

// Raw resource ids used by the app.
public abstract class StringIds {
    /**
     * Static but not final: these cannot serve as switch case labels, and any class in the app can
     * reassign them.
     */
    public static int stringFirst = 2131099684;
    public static int stringSecond = 2131099685;
    public static int stringThird = 2131099705;
    public static int stringFourth = 2131099768;
    /**
     * Large jump from stringFourth (2131099768) to stringFifth (2131100812). The numbers carry no
     * ordering meaning beyond their own values.
     */
    public static int stringFifth = 2131100812;
    public static int stringSixth = 2131100830;
    public static int stringSeventh = 2131100831;
    public static int status_bar_color = R.color.status_bar_color;
    public static int navigation_bar_color = R.color.navigation_bar_color;
    public static int notificationTitlePrefix = R.string.settings_notification_title_prefix;
    public static int fasting = R.string.settings_notification_fasting;
}
