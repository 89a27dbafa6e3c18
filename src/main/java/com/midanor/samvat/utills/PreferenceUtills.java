/*
 * Wraps the calendar_preferences file behind a per-application singleton. Flags and counters are
 * read with fixed defaults and written asynchronously with apply(). Unlock dates are stored as
 * text given by callers and read back by parsing them in Date.toString() form; such a date counts
 * as valid only while it lies ahead of now. The festival offer instead compares today's yyyy-MM-dd
 * text. The update prompt checks that a full day has passed since its stored time.
 */
package com.midanor.samvat.utills;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's settings and one-day unlocks, kept in SharedPreferences. Dates are stored in
 * Date.toString() form; a "valid" date is one that has not passed yet.
 */
public class PreferenceUtills {

    /**
     * Replaced whenever getInstance receives a context from a different application object, so it
     * always reads the current application's file.
     */
    private static PreferenceUtills instance;
    private final Context application;
    private final SharedPreferences preferences;

    private PreferenceUtills(Context context) {
        // Holds the application context rather than the caller's context, so the singleton keeps
        // no activity alive.
        application = context.getApplicationContext();
        preferences = application.getSharedPreferences("calendar_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtills getInstance(Context context) {
        // Compares by reference: the same application object keeps the instance, and any other
        // builds a new one.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new PreferenceUtills(context);
        }
        return instance;
    }

    private boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    private void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** A date stored in Date.toString() form; null when there is none. */
    private static Date parseStored(String stored) {
        try {
            // Locale.US keeps English day and month names, so text written by Date.toString()
            // parses whatever language is chosen. Text in any other shape gives null and counts as
            // no date.
            return stored == null ? null : new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(stored);
        } catch (ParseException e) {
            return null;
        }
    }

    /** True while the date stored under key lies in the future. */
    private boolean isValid(String key) {
        Date until = parseStored(preferences.getString(key, null));
        // Strictly before: at the exact stored instant the unlock is already over. For example,
        // with 10:00 tomorrow stored this is true now and turns false once 10:00 tomorrow passes.
        // A missing key gives null here and so false.
        return until != null && new Date().before(until);
    }

    public boolean IsFirst() {
        // Defaults to true, so a fresh install reads as first run until setIsFirst(false) is
        // called.
        return get("isFirst", true);
    }

    public void setIsFirst(boolean value) {
        put("isFirst", value);
    }

    public boolean IsHomeFirst() {
        return get("isHomeFirst", true);
    }

    public void setIsHomeFirst(boolean value) {
        put("isHomeFirst", value);
    }

    public boolean IsHomeTutorial() {
        return get("isHomeTutorial", true);
    }

    public void setIsHomeTutorial(boolean value) {
        put("isHomeTutorial", value);
    }

    public boolean IsRateStatus() {
        return get("rateStatus", true);
    }

    public boolean IsNatification() {
        return get("notification", true);
    }

    public void setNotofication(boolean value) {
        put("notification", value);
    }

    public boolean getNotificationIsSecondDone() {
        // Defaults to false, unlike the notification flag above, which defaults to true.
        return get("notificationIsSecondDone", false);
    }

    public void SetNotificationIsSecondDone(boolean value) {
        put("notificationIsSecondDone", value);
    }

    public boolean getNotificationPermissionCheck() {
        return get("notificationPermissionCheck", false);
    }

    public void setNotificationPermissionCheck(boolean value) {
        put("notificationPermissionCheck", value);
    }

    public boolean getNotificationPermissionGiven() {
        return get("notificationPermissionGiven", false);
    }

    public void setNotificationPermissionGiven(boolean value) {
        put("notificationPermissionGiven", value);
    }

    /**
     * Defaults to true while the light and dark flags default to false, so a fresh install follows
     * the system theme. The three flags are separate keys and are written independently.
     */
    public boolean IsThemeSystem() {
        return get("themeSystem", true);
    }

    public void setIsThemeSystem(boolean value) {
        put("themeSystem", value);
    }

    public boolean IsThememeLight() {
        return get("themeLight", false);
    }

    public void setIsThemeLight(boolean value) {
        put("themeLight", value);
    }

    public boolean IsThememeDark() {
        return get("themeDark", false);
    }

    public void setIsThemeDark(boolean value) {
        put("themeDark", value);
    }

    /** The one-day unlock of horoscope and kundali that a rewarded ad gives. */
    public boolean IsValidDate() {
        return isValid("validDate");
    }

    /**
     * The text must be in Date.toString() form; any other text makes IsValidDate false.
     */
    public void setValidDate(String date) {
        put("validDate", date);
    }

    public boolean IsValidPramotionDate() {
        return isValid("menuPramotionDate");
    }

    public void setValidmenuPramotionDate(String date) {
        put("menuPramotionDate", date);
    }

    public void setValidExitPramotionDate(String date) {
        put("exitPramotionDate", date);
    }

    /** True on the day the festival offer was last shown (stored as yyyy-MM-dd). */
    public boolean IsValidOfferDate() {
        // Formats today in the default zone and compares the text. A missing key gives "", which
        // never equals a formatted date, so the result is false until setOfferDate stores today's
        // yyyy-MM-dd.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()).equals(preferences.getString("offerDate", ""));
    }

    public void setOfferDate(String date) {
        put("offerDate", date);
    }

    public void setValidDailyHoroDate(String date) {
        put("dailyHoroDate", date);
    }

    public void setValidMonthlyHoroDate(String date) {
        put("monthlyHoroDate", date);
    }

    public void setValidYearlyHoroDate(String date) {
        put("yearlyHoroDate", date);
    }

    public void setValidKundaliDate(String date) {
        put("kundaliDate", date);
    }

    public boolean IsValidKundaliDate() {
        return isValid("kundaliDate");
    }

    /** Whether the shop's items are Amazon affiliate links; set from the affiliate API. */
    public Boolean getAmazonAffiliate() {
        // The primitive read is boxed, so this never returns null.
        return get("amazonAffiliate", false);
    }

    public void setAMAZON_AFFILIATE(boolean value) {
        put("amazonAffiliate", value);
    }

    /** The date the optional update was last offered; "" before the first time. */
    public String getUpdatePromptDate() {
        return preferences.getString("dateA", "");
    }

    public void setUpdatePromptDate(String date) {
        put("dateA", date);
    }

    /** True once a day has passed since getUpdatePromptDate. */
    public boolean IsUpdatePromptDue() {
        Date shown = parseStored(getUpdatePromptDate());
        // A missing or unparsable value counts as due; getUpdatePromptDate returns "" by default,
        // which fails to parse, so the first check is due. Otherwise it is due once at least
        // 86,400,000 ms have passed. For example, an offer shown at 9:00 one day is due again from
        // 9:00 the next day.
        return shown == null || new Date().getTime() - shown.getTime() >= 24L * 60 * 60 * 1000;
    }

    /** Which ad network goes first; set from remote config. */
    public int getAdPriority() {
        // Defaults to 1 when remote config has not stored a value yet.
        return preferences.getInt("adPriority", 1);
    }

    public void setAdPriority(int priority) {
        preferences.edit().putInt("adPriority", priority).apply();
    }

    public int getKundaliCount() {
        return preferences.getInt("kundaliCount", 0);
    }

    public void setKundaliCount(int count) {
        preferences.edit().putInt("kundaliCount", count).apply();
    }

    public void setMatchMakingPurchase(boolean purchased) {
        put("matchMakingPurchase", purchased);
    }

    public long getMaleProfileID() {
        // Returns 0 while no male profile id has been saved; getFemaleProfileID below uses the
        // same default.
        return preferences.getLong("maleProfileID", 0);
    }

    public void setMaleProfileID(long id) {
        preferences.edit().putLong("maleProfileID", id).apply();
    }

    public long getFemaleProfileID() {
        return preferences.getLong("femaleProfileID", 0);
    }

    public void setFemaleProfileID(long id) {
        preferences.edit().putLong("femaleProfileID", id).apply();
    }
}
