// Stand-in for the app maker's library com.hindicalender.horoscope_lib, which no registry
// serves: formats a date as the horoscope web API keys its readings.
package com.hindicalender.horoscope_lib;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {
    public static String parseDate(Calendar calendar, String format, String language) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, new Locale(language));
        formatter.setTimeZone(calendar.getTimeZone());
        return formatter.format(calendar.getTime());
    }
}
