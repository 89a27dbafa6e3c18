/*
 * Parses a bar-separated asset once into cached rows, then filters them by date text.
 * loadMonthHolidays sorts a month's rows into four category lists and loadDayHolidays collects one
 * day's rows; both build HolidaysDaysBean from the date and title fields. Dates are compared as
 * yyyy-MM-dd text, so no date arithmetic is needed.
 */
package com.midanor.samvat.mainFeatures.holiday;

import com.midanor.samvat.CalendarApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the holidays of assets/holidays.txt: one "yyyy-MM-dd|category|title" line each, in date
 * order, the category one of observance, festival, bank or public.
 */
public class HolidayDataSource {
    /** The categories in the order of loadMonthHolidays' lists. */
    private static final String[] CATEGORIES = {"observance", "festival", "bank", "public"};
    /**
     * Cache by asset name, shared by every instance and touched only inside the synchronized rows
     * method.
     */
    private static final Map<String, List<String[]>> ASSETS = new HashMap<>();

    /** The "|"-separated fields of each line of an asset, read once. */
    public static synchronized List<String[]> rows(String asset) {
        List<String[]> rows = ASSETS.get(asset);
        if (rows == null) {
            rows = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    CalendarApplication.getAppContext().getAssets().open(asset), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // Blank lines are skipped so they never become one-field rows.
                    if (!line.trim().isEmpty()) {
                        // The bar is escaped because split takes a regex; each row needs a
                        // non-empty third field, since the title is read as row[2].
                        rows.add(line.split("\\|"));
                    }
                }
            } catch (IOException e) {
                // A failed read throws and caches nothing, so the next call tries the asset again.
                throw new IllegalStateException("Cannot read " + asset, e);
            }
            ASSETS.put(asset, rows);
        }
        return rows;
    }

    private static String dateKey(Calendar calendar) {
        // Calendar months start at 0, hence the +1: 8 March 2024 gives "2024-03-08".
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The month's holidays as four new lists: observances, festivals, bank and public holidays.
     */
    public List loadMonthHolidays(Calendar calendar) {
        // The first eight characters, e.g. "2024-03-", match every date line of that month and no
        // other.
        String month = dateKey(calendar).substring(0, 8);
        List<List<HolidaysDaysBean>> groups = new ArrayList<>();
        for (String category : CATEGORIES) {
            List<HolidaysDaysBean> group = new ArrayList<>();
            for (String[] row : rows("holidays.txt")) {
                // Rows of other categories are left out, and each of the four lists keeps the
                // file's order.
                if (row[0].startsWith(month) && row[1].equals(category)) {
                    group.add(new HolidaysDaysBean(row[0], row[2]));
                }
            }
            groups.add(group);
        }
        return groups;
    }

    /** The holidays of every category dated on the calendar's day. */
    public ArrayList loadDayHolidays(Calendar calendar) {
        ArrayList<HolidaysDaysBean> holidays = new ArrayList<>();
        for (String[] row : rows("holidays.txt")) {
            if (row[0].equals(dateKey(calendar))) {
                holidays.add(new HolidaysDaysBean(row[0], row[2]));
            }
        }
        return holidays;
    }

    /**
     * Only the date text is compared, so 09:00 and 23:59 on the same day both count as today.
     */
    public boolean isToday(Calendar calendar) {
        return dateKey(calendar).equals(dateKey(Calendar.getInstance()));
    }
}
