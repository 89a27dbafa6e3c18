/*
 * Every day is computed from its sunrise to the next sunrise. sunTimes fixes that window, spans
 * walks Sky's dividers through it, and names maps the indices onto the tables below.
 * requestPanchangDataByDay builds the full bean, and the other public methods reuse festivals and
 * muhurats for JSON, a month's festivals or a month's muhurat days. Nothing is cached, so each
 * call recomputes the positions and rereads the asset rows. Times are formatted in IST whatever
 * the device's time zone.
 */
package com.midanor.samvat.panchang;

import com.midanor.samvat.mainFeatures.fasting.FastingHelper;
import com.midanor.samvat.mainFeatures.holiday.HolidayDataSource;
import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubMuhuruthBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Computes the panchang of a day for Hyderabad from the positions of the sun and moon (Sky), and
 * joins the named festivals of assets/holidays.txt and the shubh-muhurat days of
 * assets/muhurat.txt to it.
 */
public class PanchangamHelper {
    /**
     * The fifteen tithi names of one paksha. TITHI_NAMES repeats them for both halves of the
     * month.
     */
    private static final String[] TITHIS = {"Pratipada", "Dwitiya", "Tritiya", "Chaturthi", "Panchami",
            "Shashthi", "Saptami", "Ashtami", "Navami", "Dashami", "Ekadashi", "Dwadashi", "Trayodashi",
            "Chaturdashi", "Purnima"};
    /**
     * The 27 nakshatras in index order, matching Sky.NAKSHATRA's range of 0 to 26.
     */
    private static final String[] NAKSHATRAS = {"Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira",
            "Ardra", "Punarvasu", "Pushya", "Ashlesha", "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta",
            "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshtha", "Mula", "Purva Ashadha", "Uttara Ashadha",
            "Shravana", "Dhanishta", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati"};
    /**
     * The twelve rashis of 30 sidereal degrees each, indexed the same way as Sky.MOON_RASHI,
     * Sky.LAGNA and the sun signs.
     */
    private static final String[] RASHIS = {"Mesha", "Vrishabha", "Mithuna", "Karka", "Simha", "Kanya",
            "Tula", "Vrishchika", "Dhanu", "Makara", "Kumbha", "Meena"};
    /**
     * The lunar month is (startSign + 1) % 12, so a new moon with the sun in Meena (sign 11)
     * starts Chaitra (index 0).
     */
    private static final String[] MONTHS = {"Chaitra", "Vaishakha", "Jyeshtha", "Ashadha", "Shravana",
            "Bhadrapada", "Ashvayuja", "Kartika", "Margashira", "Pushya", "Magha", "Phalguna"};
    /**
     * The sixty-year cycle. The Shaka year picks its name at index (shaka + 11) % 60.
     */
    private static final String[] SAMVATSARAS = {"Prabhava", "Vibhava", "Shukla", "Pramoduta",
            "Prajotpatti", "Angirasa", "Srimukha", "Bhava", "Yuva", "Dhatu", "Ishvara", "Bahudhanya",
            "Pramadhi", "Vikrama", "Vrisha", "Chitrabhanu", "Svabhanu", "Tarana", "Parthiva", "Vyaya",
            "Sarvajit", "Sarvadhari", "Virodhi", "Vikriti", "Khara", "Nandana", "Vijaya", "Jaya", "Manmatha",
            "Durmukhi", "Hevilambi", "Vilambi", "Vikari", "Sharvari", "Plava", "Shubhakrut", "Shobhakrut",
            "Krodhi", "Vishvavasu", "Parabhava", "Plavanga", "Kilaka", "Saumya", "Sadharana", "Virodhikrut",
            "Paridhavi", "Pramadicha", "Ananda", "Rakshasa", "Nala", "Pingala", "Kalayukti", "Siddharthi",
            "Raudri", "Durmati", "Dundubhi", "Rudhirodgari", "Raktakshi", "Krodhana", "Akshaya"};
    /** Categories of assets/muhurat.txt in the order of getMonthShubData's lists. */
    private static final List<String> MUHURAT_KINDS = Arrays.asList("vehicle", "griha_pravesh", "property", "vivah");
    /** Taras 2, 4, 6, 8 and 9 (by index 1, 3, 5, 7, 8) are favourable. */
    private static final List<Integer> GOOD_TARAS = Arrays.asList(1, 3, 5, 7, 8);
    /** Moon in the 1st, 3rd, 6th, 7th, 10th or 11th house from the birth rashi. */
    private static final List<Integer> GOOD_HOUSES = Arrays.asList(0, 2, 5, 6, 9, 10);

    /** The 30 tithis by index: Shukla Pratipada to Purnima, then Krishna Pratipada to Amavasya. */
    private static final String[] TITHI_NAMES = new String[30];

    static {
        for (int i = 0; i < 30; i++) {
            // Index 29 is the only name not taken from TITHIS. Example: index 17 gives TITHIS[17 %
            // 15], Tritiya of the Krishna half, and index 14 gives Purnima.
            TITHI_NAMES[i] = i == 29 ? "Amavasya" : TITHIS[i % 15];
        }
    }

    private static String time(double jd) {
        // NaN comes from riseOrSet when nothing crosses in the window, e.g. a day without
        // moonrise.
        if (Double.isNaN(jd)) {
            return "None";
        }
        return format("hh:mm a", jd);
    }

    private static String format(String pattern, double jd) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // The IST zone is fixed here, so the shown times do not depend on the device's time zone.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(Sky.millis(jd));
    }

    /** The divisions met from one sunrise to the next: {index, end} each, end NaN for the last. */
    private static List<double[]> spans(Sky.Divider divider, double from, double to, double step) {
        // Each pass asks Sky.nextChange for the next boundary after the last one. The final span
        // ends in NaN because no change was found before to, so the list always has at least one
        // span. Example: a tithi ending mid-day gives {4, end} followed by {5, NaN}.
        List<double[]> spans = new ArrayList<>();
        double t = from;
        while (true) {
            double end = Sky.nextChange(divider, t, to, step);
            // The index is read at the span's start. After the first span, t is nextChange's hi,
            // which lies just past the boundary, so at(t) already gives the new division.
            spans.add(new double[]{divider.at(t), end});
            if (Double.isNaN(end)) {
                return spans;
            }
            t = end;
        }
    }

    private static List<String> names(List<double[]> spans, String[] names) {
        List<String> result = new ArrayList<>();
        for (double[] span : spans) {
            // Divider indices stay within their table's size: 30 for TITHI_NAMES, 27 for
            // NAKSHATRAS and 12 for RASHIS.
            result.add(names[(int) span[0]]);
        }
        return result;
    }

    /** The day's sunrise [0], next sunrise [1], sunset [2] and starting midnight [3], as Julian days. */
    private static double[] sunTimes(Calendar calendar) {
        // Sky expects a month from 1 to 12. Only the date fields are used; the calendar's time of
        // day and time zone play no part.
        double midnight = Sky.istMidnight(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        // The next sunrise is searched in the following IST day, which closes the window that
        // every span list below uses.
        return new double[]{Sky.riseOrSet(midnight, midnight + 1, false, true),
                Sky.riseOrSet(midnight + 1, midnight + 2, false, true),
                Sky.riseOrSet(midnight, midnight + 1, false, false), midnight};
    }

    private static String dateKey(Calendar calendar) {
        // The same "yyyy-MM-dd" key as the first column of the asset rows. getMonthShubData keeps
        // only its first 8 characters, "yyyy-MM-", as a month prefix.
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static String dateText(Calendar calendar, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // Formatting in the calendar's own zone reproduces the calendar's date fields, not an IST
        // instant.
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * The day's named festivals, then Ekadashi, Purnima and Amavasya when that tithi holds at
     * sunrise or begins and ends before the next sunrise, and Pradosham when Trayodashi holds at
     * sunset.
     */
    private static List<String> festivals(Calendar calendar, List<double[]> tithis, double sunset) {
        List<String> festivals = new ArrayList<>();
        for (String[] row : HolidayDataSource.rows("holidays.txt")) {
            // The rows are read for every call. Only rows of kind "festival" whose date matches
            // exactly are kept, in file order, ahead of the computed entries.
            if (row[0].equals(dateKey(calendar)) && row[1].equals("festival")) {
                festivals.add(row[2]);
            }
        }
        // The sunrise tithi, and with three or more spans the second one, which ends before the
        // next sunrise.
        for (int i = 0; i < (tithis.size() > 2 ? 2 : 1); i++) {
            // 10 and 25 are Shukla and Krishna Ekadashi; 14 and 29 are Purnima and Amavasya.
            // Example: spans {9}, {10}, {11} check 9 and 10, so Ekadashi is added even though
            // Dashami holds at sunrise.
            int tithi = (int) tithis.get(i)[0];
            if (tithi == 10 || tithi == 25) {
                festivals.add("Ekadashi");
            } else if (tithi == 14 || tithi == 29) {
                festivals.add(TITHI_NAMES[tithi]);
            }
        }
        // Trayodashi is index 12 or 27. Only the sunset instant is tested, not the whole span.
        int atSunset = Sky.TITHI.at(sunset);
        if (atSunset == 12 || atSunset == 27) {
            festivals.add("Pradosham");
        }
        return festivals;
    }

    /** The shubh-muhurat days of one category on one date ("yyyy-MM-dd") or month ("yyyy-MM-"). */
    private static List<ShubMuhuruthBean> muhurats(String datePrefix, String kind) {
        // For each matching row, the date is reparsed and that day's tithis and nakshatras are
        // recomputed from its own sunrise. The row's third column becomes the single muhurat
        // entry. The substrings expect rows to begin with "yyyy-MM-dd".
        List<ShubMuhuruthBean> beans = new ArrayList<>();
        for (String[] row : HolidayDataSource.rows("muhurat.txt")) {
            if (row[0].startsWith(datePrefix) && row[1].equals(kind)) {
                // GregorianCalendar takes a 0-based month, hence the - 1. Only its fields reach
                // sunTimes and dateText.
                Calendar day = new GregorianCalendar(Integer.parseInt(row[0].substring(0, 4)),
                        Integer.parseInt(row[0].substring(5, 7)) - 1, Integer.parseInt(row[0].substring(8, 10)));
                double[] sun = sunTimes(day);
                beans.add(new ShubMuhuruthBean(dateText(day, "dd MMMM yyyy EEEE"),
                        names(spans(Sky.TITHI, sun[0], sun[1], 1 / 24.0), TITHI_NAMES),
                        names(spans(Sky.NAKSHATRA, sun[0], sun[1], 1 / 24.0), NAKSHATRAS),
                        Collections.singletonList(row[2])));
            }
        }
        return beans;
    }

    public PanchangBeen requestPanchangDataByDay(Calendar calendar) {
        double[] sun = sunTimes(calendar);
        double sunrise = sun[0];
        double nextSunrise = sun[1];
        double midnight = sun[3];
        PanchangBeen bean = new PanchangBeen();
        bean.date = dateText(calendar, "dd MMMM yyyy, EEEE");
        bean.sunrise = Collections.singletonList(time(sunrise));
        bean.sunset = Collections.singletonList(time(sun[2]));
        // Moonrise and moonset are searched over the IST calendar day from midnight, not from
        // sunrise, so either one can be "None".
        bean.moonrise = Collections.singletonList(time(Sky.riseOrSet(midnight, midnight + 1, true, true)));
        bean.moonset = Collections.singletonList(time(Sky.riseOrSet(midnight, midnight + 1, true, false)));

        List<double[]> tithis = spans(Sky.TITHI, sunrise, nextSunrise, 1 / 24.0);
        // The index at sunrise, 0 to 29. Example: 20 gives Krishna Paksha and the number 6
        // (Shashthi).
        int tithi = (int) tithis.get(0)[0];
        bean.tithi = names(tithis, TITHI_NAMES);
        // The second number appears only when three or more spans exist, meaning a middle tithi
        // begins and ends before the next sunrise.
        bean.local_date = Arrays.asList(String.valueOf(tithi % 15 + 1),
                tithis.size() > 2 ? String.valueOf((int) tithis.get(1)[0] % 15 + 1) : "0");
        bean.paksha = Collections.singletonList(tithi < 15 ? "Shukla Paksha" : "Krishna Paksha");

        // Amanta month: named from the sidereal sign the sun is in at the new moon that starts
        // it; the month is adhika when the sun is still in that sign at the next new moon.
        int startSign = (int) (Sky.siderealSun(Sky.newMoon(sunrise, -1)) / 30);
        boolean adhika = startSign == (int) (Sky.siderealSun(Sky.newMoon(sunrise, 1)) / 30);
        int month = (startSign + 1) % 12;
        String amanta = (adhika ? "Adhika " : "") + MONTHS[month];
        // Purnimanta months end at the full moon, so Krishna Paksha days carry the next month's
        // name. Example: Krishna days of amanta Chaitra read Vaishakha. An adhika month keeps the
        // amanta name in both slots.
        bean.chandramasa = Arrays.asList(adhika || tithi < 15 ? amanta : MONTHS[(month + 1) % 12], amanta);
        // The Shaka year begins with Chaitra; Margashira to Phalguna reach into the next January.
        int shaka = calendar.get(Calendar.YEAR) - 78
                - (month >= 8 && calendar.get(Calendar.MONTH) <= Calendar.MARCH ? 1 : 0);
        // Example: a 2023 date from Chaitra on gives shaka 2023 - 78 = 1945, and its name is at
        // (1945 + 11) % 60 = 36, Shobhakrut.
        bean.shakaSamvat = Collections.singletonList(shaka + " " + SAMVATSARAS[(shaka + 11) % 60]);

        // The spans are kept, not only their names, because tarabalam below needs each span's
        // index and end.
        List<double[]> nakshatras = spans(Sky.NAKSHATRA, sunrise, nextSunrise, 1 / 24.0);
        bean.nakshatra = names(nakshatras, NAKSHATRAS);
        // Passing the tithi spans already computed spares festivals a second search.
        bean.festivals = festivals(calendar, tithis, sun[2]);

        // An exact date key, not a month prefix, so each list holds at most this day's rows.
        String key = dateKey(calendar);
        bean.vehicle = muhurats(key, MUHURAT_KINDS.get(0));
        bean.grihaPravesh = muhurats(key, MUHURAT_KINDS.get(1));
        bean.property = muhurats(key, MUHURAT_KINDS.get(2));
        bean.vivah = muhurats(key, MUHURAT_KINDS.get(3));

        bean.tarabalam = new ArrayList<>();
        for (double[] span : nakshatras) {
            List<String> good = new ArrayList<>();
            for (int birth = 0; birth < 27; birth++) {
                // The tara is the count from the birth nakshatra to the day's, taken mod 27 and
                // then mod 9. Example: day Rohini (3) and birth Ashwini (0) give 3, the favourable
                // 4th tara. Birth Bharani (1) gives 2, which is not listed.
                if (GOOD_TARAS.contains((((int) span[0] - birth + 27) % 27) % 9)) {
                    good.add(NAKSHATRAS[birth]);
                }
            }
            // The title is the nakshatra name plus " upto " and its end time. The span still
            // running at the next sunrise shows the name alone.
            bean.tarabalam.add(new PanchangSubBeen(until(NAKSHATRAS[(int) span[0]], span[1]), good));
        }
        bean.chandrabalam = new ArrayList<>();
        for (double[] span : spans(Sky.MOON_RASHI, sunrise, nextSunrise, 1 / 24.0)) {
            List<String> good = new ArrayList<>();
            for (int birth = 0; birth < 12; birth++) {
                // The moon's house from the birth rashi, 0-based. Example: moon in Simha (4) and
                // birth Mithuna (2) give 2, the 3rd house, so Mithuna is listed.
                if (GOOD_HOUSES.contains(((int) span[0] - birth + 12) % 12)) {
                    good.add(RASHIS[birth]);
                }
            }
            bean.chandrabalam.add(new PanchangSubBeen(until(RASHIS[(int) span[0]], span[1]), good));
        }

        // Lagnas from sunrise to the next sunrise, and the panchaka of each: the remainder of
        // tithi + weekday + nakshatra + lagna (each counted from 1) divided by 9.
        List<String> lagnas = new ArrayList<>();
        List<String> panchakas = new ArrayList<>();
        double start = sunrise;
        // The step is 15 minutes instead of the hour used for tithi and nakshatra, because a lagna
        // lasts only hours. A step longer than a division could skip it entirely.
        for (double[] span : spans(Sky.LAGNA, sunrise, nextSunrise, 1 / 96.0)) {
            // The last span has no end, so it is closed at the next sunrise to give a full period.
            double end = Double.isNaN(span[1]) ? nextSunrise : span[1];
            String period = time(start) + " to " + time(end);
            lagnas.add(RASHIS[(int) span[0]] + " - " + period);
            // DAY_OF_WEEK already runs from 1 (Sunday) to 7. Tithi and nakshatra are read at the
            // period's start. Example: tithi 4, Monday 2, nakshatra 3 and lagna 0 give (5 + 2 + 4
            // + 1) % 9 = 3, which is Good Muhurta.
            int remainder = (Sky.TITHI.at(start) + 1 + calendar.get(Calendar.DAY_OF_WEEK)
                    + Sky.NAKSHATRA.at(start) + 1 + (int) span[0] + 1) % 9;
            panchakas.add(panchaka(remainder) + " - " + period);
            // Each period begins where the previous one ended, so the periods tile the whole day
            // without gaps.
            start = end;
        }
        // Lagna and panchaka are one row each, titled with the day's date and listing every period
        // in order.
        bean.lagna = Collections.singletonList(new PanchangSubBeen(bean.date, lagnas));
        bean.panchaka = Collections.singletonList(new PanchangSubBeen(bean.date, panchakas));
        return bean;
    }

    private static String until(String name, double end) {
        // NaN marks the span still running at the next sunrise.
        return Double.isNaN(end) ? name : name + " upto " + time(end);
    }

    private static String panchaka(int remainder) {
        // Remainders 0, 3, 5 and 7 fall through to the default.
        switch (remainder) {
            case 1:
                return "Mrityu Panchaka";
            case 2:
                return "Agni Panchaka";
            case 4:
                return "Raja Panchaka";
            case 6:
                return "Chora Panchaka";
            case 8:
                return "Roga Panchaka";
            default:
                return "Good Muhurta";
        }
    }

    /** The day's panchang values as JSON arrays under the bean's names. */
    public JSONObject requestPanchangData(Calendar calendar) {
        // Only the text fields go into the JSON. The muhurat, balam, lagna and panchaka lists are
        // computed and then dropped.
        PanchangBeen bean = requestPanchangDataByDay(calendar);
        try {
            return new JSONObject().put("date", bean.date)
                    .put("sunrise", new JSONArray(bean.sunrise)).put("sunset", new JSONArray(bean.sunset))
                    .put("moonrise", new JSONArray(bean.moonrise)).put("moonset", new JSONArray(bean.moonset))
                    .put("chandramasa", new JSONArray(bean.chandramasa)).put("tithi", new JSONArray(bean.tithi))
                    .put("paksha", new JSONArray(bean.paksha)).put("shakaSamvat", new JSONArray(bean.shakaSamvat))
                    .put("nakshatra", new JSONArray(bean.nakshatra)).put("festivals", new JSONArray(bean.festivals))
                    .put("local_date", new JSONArray(bean.local_date));
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers need not handle it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The month's festival and fasting days in date order, one FastingHelper per festival, its
     * date in "dd MMMM yyyy EEEE" (English).
     */
    public List getMonthFestival(Calendar calendar) {
        // The return type is a raw List, so callers cast each element to FastingHelper.
        List<FastingHelper> days = new ArrayList<>();
        // Starts on the 1st of the calendar's month and stops once adding a day rolls into the
        // next month. The input's day and time are ignored.
        Calendar day = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        int month = day.get(Calendar.MONTH);
        while (day.get(Calendar.MONTH) == month) {
            double[] sun = sunTimes(day);
            // Each day gets its own sunrise window. A day with several festivals yields one entry
            // per festival, all sharing the same date text.
            for (String festival : festivals(day, spans(Sky.TITHI, sun[0], sun[1], 1 / 24.0), sun[2])) {
                FastingHelper fasting = new FastingHelper();
                fasting.setDate(dateText(day, "dd MMMM yyyy EEEE"));
                fasting.setTitle(festival);
                days.add(fasting);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** The month's shubh-muhurat days: vehicle, griha pravesh, property and vivah lists. */
    public List getMonthShubData(Calendar calendar) {
        // Example: a July 2024 calendar gives the prefix "2024-07-", which matches every row of
        // that month.
        String month = dateKey(calendar).substring(0, 8);
        List<List<ShubMuhuruthBean>> lists = new ArrayList<>();
        for (String kind : MUHURAT_KINDS) {
            // muhurat.txt is read once per kind, so four times per call.
            lists.add(muhurats(month, kind));
        }
        return lists;
    }
}
