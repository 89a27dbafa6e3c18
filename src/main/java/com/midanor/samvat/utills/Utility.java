/*
 * Static helpers used across screens. Date output uses the language stored by LocaleHelper, read
 * through the application context, while parsing is fixed to English or US locales; the two UTC
 * parsers share parseUtc and turn bad text into IllegalArgumentException. The alarm helpers all
 * target notificationReceiver at 7:00 local time and differ by request code (0 repeating, 1
 * tomorrow, 2 today), so each keeps its own PendingIntent. The remaining helpers wrap platform
 * intents for links, sharing and store pages, and most of them fall back when no app handles the
 * intent.
 */
package com.midanor.samvat.utills;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.hindicalender.horoscope_lib.web_service.ApiClient;
import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.localnotifications.notificationReceiver;
import com.midanor.samvat.radio.data.JsonRadioData;
import com.midanor.samvat.radio.data.RadioJsonData;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared helpers: dates in the chosen language, the chosen language's codes, network state,
 * sharing and links.
 */
public class Utility {

    /**
     * Receives takeConfirmation's two buttons: onclickYes for the positive button and onclickNo
     * for the negative.
     */
    public interface ConfirmationDialogListner {
        void onclickYes();

        void onclickNo();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static String getDate(Calendar calendar, String format) {
        return getDate(calendar, format, getLanguage());
    }

    public static String getDate(Calendar calendar, String format, String language) {
        // Month and weekday names come out in the given language's form.
        SimpleDateFormat formatter = new SimpleDateFormat(format, new Locale(language));
        // Formats in the calendar's own zone rather than the default zone, so the fields shown
        // match those the calendar holds.
        formatter.setTimeZone(calendar.getTimeZone());
        return formatter.format(calendar.getTime());
    }

    /** A data file's raw date, "yyyy-MM-dd", as midnight UTC of that day. */
    public static Date getDate(String rawDate) {
        // Parsed in UTC, so the same text gives the same instant on every device. Bad text throws
        // IllegalArgumentException.
        return parseUtc(rawDate, "yyyy-MM-dd");
    }

    /** An English date in the given format, in the default zone. */
    public static Date getDate(String date, String format) {
        try {
            // Parses in the default zone. parse reads from the start of the text and ignores
            // anything after a complete match.
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date: " + date, e);
        }
    }

    /** An offer's date as the server sends it, "yyyy-MM-dd'T'HH:mm:ss", in UTC. */
    public static Date getDateFormatNew(String date) {
        return parseUtc(date, "yyyy-MM-dd'T'HH:mm:ss");
    }

    private static Date parseUtc(String date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        // Without this the text would be read in the device zone and the instant would shift with
        // it.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return formatter.parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date: " + date, e);
        }
    }

    public static String getStringByCalendar(Calendar calendar, String format) {
        // Locale.US keeps digits and names in English, unlike getDate, which follows the chosen
        // language.
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }

    /** The chosen language's code: "en" or "te". */
    public static String getLanguage() {
        // Reads the preference on every call, so a change made by LocaleHelper.persist shows up at
        // once; the default is "en".
        return LocaleHelper.getPersistedData(CalendarApplication.getAppContext());
    }

    public static String getLangForHoroscope() {
        return getLanguage();
    }

    /** The language's code ("en", "te") that the servers take, for either type. */
    public static String getLanguageForServer(int type) {
        // The result is the same code whatever type is passed.
        return getLanguage();
    }

    /** 1-based, as people count months. */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so January, stored as 0, returns 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** The weekday of the month's first day, Sunday 0 to Saturday 6. */
    public static int getFirstWeekDayOfMonth(Calendar calendar) {
        // Works on a clone so the caller's calendar is not moved to the first day.
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting SUNDAY gives 0 to
        // 6; for example, a Wednesday start gives 4 - 1 = 3.
        return first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /** The index of value among the items, 0 when it is not there. */
    public static int getValuePosition(int value, String[] items) {
        // Compares as text, so "07" does not match 7. A missing value and a value at index 0 both
        // return 0.
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(String.valueOf(value))) {
                return i;
            }
        }
        return 0;
    }

    public static void setTitle(TextView view, String title) {
        view.setText(title);
    }

    public static void preventCapture(Activity activity) {
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** The daily festival notification: notificationReceiver every day at 7:00, from the next 7:00 on. */
    public static void setAlaram(Context context) {
        Calendar time = alarmTime(0);
        // When 7:00 today has already come, the first alarm moves to tomorrow. For example, a call
        // at 9:30 first fires at 7:00 tomorrow, and a call at 6:00 fires at 7:00 today. Both then
        // repeat daily.
        if (!time.after(Calendar.getInstance())) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent(context, 0));
    }

    /** Tomorrow's 7:00 notification on an alarm of its own. */
    public static void setAlaramTomorrow(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                alarmTime(1).getTimeInMillis(), alarmIntent(context, 1));
    }

    /** Today's 7:00 notification on an alarm of its own, while that time is still to come. */
    public static void setAlaramToday(Context context) {
        // After 7:00 no alarm is set at all; setAlaramTomorrow covers the next day.
        Calendar time = alarmTime(0);
        if (time.after(Calendar.getInstance())) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                    time.getTimeInMillis(), alarmIntent(context, 2));
        }
    }

    private static Calendar alarmTime(int daysAhead) {
        // Adds the days before setting the time, and DAY_OF_MONTH addition rolls over month and
        // year ends, so the last day of a month plus 1 gives the first of the next.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, daysAhead);
        time.set(Calendar.HOUR_OF_DAY, 7);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }

    private static PendingIntent alarmIntent(Context context, int requestCode) {
        // Request codes keep the three alarms apart. Setting the same code again matches the
        // existing PendingIntent, so AlarmManager replaces that alarm instead of adding a second.
        // FLAG_IMMUTABLE is needed for PendingIntents on recent Android versions.
        return PendingIntent.getBroadcast(context, requestCode, new Intent(context, notificationReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The radio channel list that ships as assets/radio.json. */
    public static RadioJsonData getRadioData(Context context) {
        // try-with-resources closes the reader on every path. A missing or unreadable asset
        // becomes IllegalStateException.
        try (Reader reader = new InputStreamReader(context.getAssets().open("radio.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, RadioJsonData.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read radio.json", e);
        }
    }

    /** The channels, each stream address resolved under the app's API address (ApiClient.baseUrl). */
    public static List<JsonRadioData> getRadioList(RadioJsonData data) {
        for (JsonRadioData channel : data.channels) {
            // Changes the channel objects in place, so every call on the same data prefixes the
            // base address again; call it once on freshly parsed data.
            channel.url = ApiClient.baseUrl() + channel.url;
        }
        return data.channels;
    }

    /** The app's drawable of that resource name. */
    public static Drawable getDrawable(String name) {
        Context context = CalendarApplication.getAppContext();
        // An unknown name makes getIdentifier return 0, and getDrawable then throws
        // Resources.NotFoundException.
        return ContextCompat.getDrawable(context, context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Any installed package returns normally here; NameNotFoundException means the package
            // is absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void gotoLink(String link, Activity activity) {
        try {
            // When no app can open the link, the exception is only printed and nothing opens.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void redirectToAmazonApp(String link, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Prefers the Indian Amazon Shopping app when it is installed and otherwise targets the
        // global one. If that one is missing too, startActivity throws and the link opens through
        // gotoLink.
        intent.setPackage(isPackageInstalled(activity, "in.amazon.mShop.android.shopping")
                ? "in.amazon.mShop.android.shopping" : "com.amazon.mShop.android");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            gotoLink(link, activity);
        }
    }

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the Play Store page of this package.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void openWhatsApp(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets any app that takes plain text receive it through the
            // chooser.
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }

    public static void shareViaWhatsApp(Activity activity, Uri link) {
        // Only views the given Uri; when nothing handles it, the exception is printed and nothing
        // opens.
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The rate prompt: its button opens the app's store page. */
    public static void showCustomRateMeDialog(Activity activity, androidx.fragment.app.FragmentManager fragmentManager) {
        new AlertDialog.Builder(activity)
                .setTitle(com.midanor.samvat.samvat.R.string.rate_title)
                .setMessage(com.midanor.samvat.samvat.R.string.rate_message)
                .setPositiveButton(com.midanor.samvat.samvat.R.string.rate_title, (dialog, which) ->
                        gotoLink("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), activity))
                .setNegativeButton(com.midanor.samvat.samvat.R.string.not_now, null)
                .show();
    }

    /** The screen a banner link names (Panchang, Holiday, Horoscope, ShubMuhuruth, Festival, Fasting). */
    public static Intent getScreenUri(String option, String extra) {
        Context context = CalendarApplication.getAppContext();
        // The names must match exactly, including case. Holiday and Festival lead to the same
        // screen. An unknown name gives no screen class.
        String screen = "Panchang".equals(option) ? "panchang.PanchangActivity"
                : "Holiday".equals(option) || "Festival".equals(option) ? "mainFeatures.holiday.HolidayActivity"
                : "Horoscope".equals(option) ? "mainFeatures.horoscope.HoroscopeActivity"
                : "ShubMuhuruth".equals(option) ? "mainFeatures.shubMuhuruth.ShubActivity"
                : "Fasting".equals(option) ? "mainFeatures.fasting.FastingActivity" : null;
        // An unknown option gives an Intent with no component. Class names are plain text, so a
        // renamed activity fails only when the Intent is started.
        Intent intent = screen == null ? new Intent() : new Intent().setClassName(context, "com.midanor.samvat." + screen);
        // Only Festival adds the "name" extra with 1, which sets it apart from Holiday on the
        // shared screen.
        if ("Festival".equals(option)) intent.putExtra("name", 1);
        return intent;
    }

    public static void takeConfirmation(AlertDialog dialog, String message, ConfirmationDialogListner listener) {
        // Sets the text and both buttons on a dialog the caller already built, replacing any
        // buttons in those slots, then shows it.
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, dialog.getContext().getString(android.R.string.yes),
                (d, which) -> listener.onclickYes());
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, dialog.getContext().getString(android.R.string.no),
                (d, which) -> listener.onclickNo());
        dialog.show();
    }
}
