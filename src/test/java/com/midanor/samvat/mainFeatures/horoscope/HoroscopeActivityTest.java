/*
 * Checks the horoscope activity and the bottom-nav fragment against a local HTTP server that is
 * started fresh for each test. served() fetches the same reading directly over HTTP, so the
 * expected text comes from the server instead of being hard-coded, and waitFor polls while idling
 * the main looper until the screen shows it. Each request is keyed by today's date in the format
 * that belongs to its period. Stopping the server and clearing the active network cover the two
 * failure messages, and a cached empty reading covers the case where the content stays hidden.
 */
package com.midanor.samvat.mainFeatures.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midanor.samvat.HoroscopeFragment;
import com.midanor.samvat.samvat.R;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The horoscope screens fetch a sign's reading for a period from the web API stand-in. */
@RunWith(com.midanor.samvat.AppTestRunner.class)
public class HoroscopeActivityTest {
    private String url;

    @Before
    public void startServer() throws Exception {
        // start returns the base URL that served() puts in front of its paths.
        url = LocalApiServer.start();
    }

    @After
    public void stopServer() {
        LocalApiServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This allows up to 200 rounds of a 25 ms real sleep, about five seconds in all. The sleep
        // lets the network thread finish, and idle() then delivers the result it posted to the
        // main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop so that a timeout fails with a clear
        // message.
        assertTrue("the screen answered in time", done.getAsBoolean());
    }

    private String served(String period, String sign, String key) throws Exception {
        // The query carries sign, key and lang=en, where key is the date text for the period, for
        // example today("dd-MM-yyyy") for daily.
        String text = new String(new URL(url + "horoscope/" + period + "?sign=" + sign + "&key=" + key + "&lang=en")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reading = JsonParser.parseString(text).getAsJsonObject();
        // The screen's text has to equal the served description with every double quote removed.
        return reading.get("rashiDescription").getAsString().replace("\"", "");
    }

    private static String today(String format) {
        // Locale.ENGLISH fixes the month abbreviations in patterns such as "MMM-yy", so the key
        // does not depend on the JVM's default locale.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date());
    }

    @Test
    public void showsTheReadingServedForTheChosenSignAndPeriod() throws Exception {
        HoroscopeActivity activity = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
        TextView description = activity.findViewById(R.id.description_text);
        View content = activity.findViewById(R.id.content_layout);
        // content_layout becomes visible only after a reading arrives, so waiting on it covers the
        // first load, which is for Aries.
        waitFor(() -> content.getVisibility() == View.VISIBLE);
        assertEquals(served("daily", "Aries", today("dd-MM-yyyy")), description.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.lucky_colour_text)).getText().length() > 0);

        ((Spinner) activity.findViewById(R.id.sign_spinner)).setSelection(4);
        // Position 4 of the sign spinner shows Leo, and a Leo description begins with "Leo", which
        // is how the wait tells the new reading from the old one.
        waitFor(() -> description.getText().toString().startsWith("Leo"));
        assertEquals(served("daily", "Leo", today("dd-MM-yyyy")), description.getText().toString());

        ((Spinner) activity.findViewById(R.id.period_spinner)).setSelection(2);
        String monthly = served("monthly", "Leo", today("MMM-yy"));
        // The monthly text is fetched before waiting so that the predicate only compares strings.
        waitFor(() -> description.getText().toString().equals(monthly));
    }

    @Test
    public void withTheServerDownTellsNoDataOnlineAndNoInternetOffline() throws Exception {
        // The server is stopped before the activity is built, so the first fetch fails while a
        // network is still reported, and the screen shows the no-data message.
        LocalApiServer.stop();
        HoroscopeActivity activity = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
        TextView message = activity.findViewById(R.id.message_text);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.horoscope_no_data), message.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.content_layout).getVisibility());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the screen counts as offline. Changing the period starts a
        // new load, which must end with the progress view gone and the no-internet text shown.
        shadowOf(manager).setActiveNetworkInfo(null);
        ((Spinner) activity.findViewById(R.id.period_spinner)).setSelection(3);
        View progress = activity.findViewById(R.id.progress_view);
        waitFor(() -> progress.getVisibility() == View.GONE && message.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_internet), message.getText().toString());
    }

    @Test
    public void bottomNavFragmentShowsTheServedReading() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HoroscopeFragment()).commitNow();
        TextView description = host.findViewById(R.id.description_text);
        waitFor(() -> description.getText().length() > 0);
        assertEquals(served("daily", "Aries", today("dd-MM-yyyy")), description.getText().toString());
    }

    @Test
    public void bottomNavFragmentKeepsItsContentHiddenForAReadingWithoutDescription() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // This seeds the "horoscope_lib" preferences with today's daily Aries entry as an empty
        // JSON object, a reading with no description. commit() writes synchronously, so the entry
        // is there before the fragment is added.
        host.getSharedPreferences("horoscope_lib", Context.MODE_PRIVATE).edit()
                .putString("daily|" + today("dd-MM-yyyy") + "|Aries", "{}").commit();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HoroscopeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // With no description, both the content and the progress bar stay gone.
        assertEquals(View.GONE, host.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.progress_bar).getVisibility());
    }
}
