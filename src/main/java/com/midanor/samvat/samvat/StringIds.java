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
    public static int statusBar = R.color.status_bar;
    public static int navigationBar = R.color.navigation_bar;
    public static int colorPrimary = R.color.status_bar;
    public static int colorSecondary = R.color.accent;
    public static int colorSecondaryDark = R.color.tab_unselected_dark;
    public static int fasting = R.string.fasting;
    public static int holidays = R.string.holidays;
    public static int adMobNativeAdUnit = R.string.native_ad_unit_id;
    public static int fbNativeBannerPlacement = R.string.fb_native_banner_id;
    public static int stringSeventh = 2131100831;
    public static int statusBarColor = R.color.status_bar;
    public static int navigationBarColor = R.color.navigation_bar;
    public static int status_bar_color = R.color.status_bar_color;
    public static int navigation_bar_color = R.color.navigation_bar_color;
    public static int notificationTitlePrefix = R.string.settings_notification_title_prefix;
    public static int no_internet = R.string.no_internet;
    public static int network_unavailable = R.string.no_internet;
    public static int internet_required = R.string.no_internet;
    // Home screen, language screen and feature menu
    public static int allow = R.string.allow;
    public static int cancel = R.string.cancel;
    public static int exit = R.string.exit;
    public static int install = R.string.install;
    public static int detail_title_prefix = R.string.detail_title_prefix;
    public static int detail_title_suffix = R.string.detail_title_suffix;
    public static int feedback_subject = R.string.feedback_subject;
    public static int support_email = R.string.support_email;
    public static int horoscope_title = R.string.horoscope_title;
    public static int horoscope_unlock_message = R.string.horoscope_unlock_message;
    public static int kundali_title = R.string.kundali_title;
    public static int kundali_unlock_message = R.string.kundali_unlock_message;
    public static int watch_ad = R.string.watch_ad;
    public static int not_now = R.string.not_now;
    public static int reward_skipped = R.string.reward_skipped;
    public static int map_title = R.string.map_title;
    public static int radio_title = R.string.radio_title;
    public static int sunrise = R.string.sunrise;
    public static int sunset = R.string.sunset;
    public static int moonrise = R.string.moonrise;
    public static int moonset = R.string.moonset;
    public static int no_festivals = R.string.no_festivals;
    public static int no_holidays = R.string.no_holidays;
    public static int not_available = R.string.not_available;
    public static int notification_permission_title = R.string.notification_permission_title;
    public static int notification_permission_message = R.string.notification_permission_message;
    public static int offer_start = R.string.offer_start;
    public static int offer_end = R.string.offer_end;
    public static int premium_festival = R.string.premium_festival;
    public static int purchase_success = R.string.purchase_success;
    public static int tutorial_calendar_title = R.string.tutorial_calendar_title;
    public static int tutorial_calendar_desc = R.string.tutorial_calendar_desc;
    public static int tutorial_muhurth_title = R.string.tutorial_muhurth_title;
    public static int tutorial_muhurth_desc = R.string.tutorial_muhurth_desc;
}
