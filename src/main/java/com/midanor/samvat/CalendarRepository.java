/*
 * Gives the app one shared access point to panchang, holiday, emoji and promotion data;
 * getInstance creates it lazily and clear drops it. Most methods pass straight through to the
 * helpers built in the private constructor, or to the emoji database for the given context. Month
 * grids come from a MonthBuilder, which itself calls back into getInstance for each day's holidays
 * and panchang.
 */
package com.midanor.samvat;

import com.midanor.samvat.emoji.EmojiBean;
import com.midanor.samvat.emoji.EmojiDatabase;
import com.midanor.samvat.mainFeatures.holiday.HolidayDataSource;
import com.midanor.samvat.panchang.PanchangBeen;
import com.midanor.samvat.panchang.PanchangamHelper;
import com.midanor.samvat.promotion.MenuPramotionHelper;
import com.midanor.samvat.promotionData.AppPromotionData;

import java.util.ArrayList;

public class CalendarRepository {
    private static CalendarRepository instance;
    private ArrayList cachedEvents;
    private ArrayList cachedHolidays;
    private MenuPramotionHelper menuPromotionHelper;
    private PanchangamHelper panchangHelper;
    private HolidayDataSource holidayHelper;
    private final MonthBuilder monthBuilder = new MonthBuilder();

    private CalendarRepository() {
        this.panchangHelper = new PanchangamHelper();
        this.holidayHelper = new HolidayDataSource();
        this.menuPromotionHelper = new MenuPramotionHelper();
    }

    /**
     * Builds the instance on first use, and again after clear has reset it.
     */
    public static CalendarRepository getInstance() {
        if (instance == null) {
            instance = new CalendarRepository();
        }
        return instance;
    }

    /**
     * Removes the emoji mark stored for the day.
     */
    public void deleteEmoji(android.content.Context context, int day, int month, int year, int emoji) {
        EmojiDatabase.getInstance(context).emojiDao().deleteEmoji(day, month, year, emoji);
    }

    public void insertEmoji(android.content.Context context, EmojiBean emojiBean) {
        EmojiDatabase.getInstance(context).emojiDao().insertEmoji(emojiBean);
    }

    public java.util.List getEmojis(android.content.Context context, int month, int year) {
        return EmojiDatabase.getInstance(context).emojiDao().getEmojis(month, year);
    }

    public interface PromotionCallback {
        void onPromotionLoaded(AppPromotionData promotionData);
    }

    public java.util.List getMonthShubData(java.util.Calendar calendar) {
        return panchangHelper.getMonthShubData(calendar);
    }

    /**
     * The callback is handed over before the request starts, so a result from getMenuPramotionData
     * can reach it.
     */
    public void loadPromotion(PromotionCallback callback) {
        menuPromotionHelper.setCallBac(callback);
        menuPromotionHelper.getMenuPramotionData();
    }

    public java.util.List getMonthFestivals(java.util.Calendar calendar) {
        return panchangHelper.getMonthFestival(calendar);
    }

    public java.util.List getMonthHolidays(java.util.Calendar calendar) {
        return holidayHelper.loadMonthHolidays(calendar);
    }

    public PanchangBeen getPanchangByDay(java.util.Calendar calendar) {
        return panchangHelper.requestPanchangDataByDay(calendar);
    }

    public org.json.JSONObject getPanchangJson(java.util.Calendar calendar) {
        return panchangHelper.requestPanchangData(calendar);
    }

    /**
     * When holidayHelper reports the date as today, the list from the previous call is returned
     * instead of loading again; if no earlier call loaded one, that value is null.
     */
    public java.util.List getHolidaysForDay(java.util.Calendar calendar) {
        if (!holidayHelper.isToday(calendar)) {
            cachedHolidays = holidayHelper.loadDayHolidays(calendar);
        }
        return cachedHolidays;
    }

    /**
     * Returns the shared builder's own list, which the next call clears and refills, so a caller
     * holding an earlier result sees it change.
     */
    public ArrayList getMonthDays(java.util.Calendar calendar) {
        return monthBuilder.getMonthDays(calendar);
    }

    /**
     * The month grid for the widget, from a builder of its own so it shares no list with
     * getMonthDays.
     */
    public ArrayList requsetCalendarGrid(java.util.Calendar calendar) {
        return new MonthBuilder().getMonthDays(calendar);
    }

    /**
     * After clear, the next getInstance builds fresh helpers. An instance a caller still holds has
     * null helpers, and its delegating methods throw NullPointerException.
     */
    public void clear() {
        cachedHolidays = null;
        cachedEvents = null;
        menuPromotionHelper = null;
        panchangHelper = null;
        holidayHelper = null;
        instance = null;
        AppLogger.debug("calendar-repo", "clear");
    }
}
