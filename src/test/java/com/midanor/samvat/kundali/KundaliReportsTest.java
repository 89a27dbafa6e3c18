/*
 * Robolectric tests of the kundali report screens, run against LocalApiServer with profiles from
 * KundaliProfilesTest.stored. tabTexts and page walk each ViewPager2 tab and read the report_text
 * view of the fragment on that page, polling until text appears. The match-making test builds its
 * own form request to the server's match_ashtakoot_points endpoint. It then requires the screen to
 * show the same received points the server returns.
 */
package com.midanor.samvat.kundali;

import static com.midanor.samvat.kundali.KundaliProfilesTest.await;
import static com.midanor.samvat.kundali.KundaliProfilesTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.kundali.data.local.models.Profile;
import com.midanor.samvat.kundali.ui.aboutprofile.AboutProfileActivity;
import com.midanor.samvat.kundali.ui.horosocopedosha.HoroscopeDoshaActivity;
import com.midanor.samvat.kundali.ui.matchprofile.MatchProfileActivity;
import com.midanor.samvat.kundali.ui.suggestion.SuggestionActivity;
import com.midanor.samvat.samvat.R;

import java.util.ArrayList;
import java.util.List;

import localapi.LocalApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class KundaliReportsTest {

    @Before
    public void startApi() throws Exception {
        // Runs before each test, so the report screens find the server started.
        LocalApiServer.start();
    }

    /** The text of each tab page of a report screen, in tab order. */
    static List<String> tabTexts(FragmentActivity activity) throws InterruptedException {
        // Each tab is selected without animation, and then the loop waits until that page shows
        // non-empty text. Text can only be collected in tab order, because a page's fragment may
        // not exist until its tab is current.
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
            pager.setCurrentItem(i, false);
            // "f" + i is the tag FragmentStateAdapter gives page fragments with the default item
            // ids, which equal positions.
            String tag = "f" + i;
            await(() -> page(activity, tag) != null && page(activity, tag).length() > 0);
            texts.add(page(activity, tag));
        }
        return texts;
    }

    /**
     * Returns null at any missing step (no fragment, no view, no report_text view), so await can
     * keep polling instead of failing.
     */
    static String page(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // When the page fragment has child fragments, the loop leaves the last child in fragment,
        // and its view is the one read.
        for (Fragment child : fragment == null ? new ArrayList<Fragment>() : fragment.getChildFragmentManager().getFragments()) {
            fragment = child;
        }
        View view = fragment == null ? null : fragment.getView();
        TextView text = view == null ? null : view.findViewById(R.id.report_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void theAboutDoshaAndSuggestionTabsShowTheReportsOfTheCurrentProfile() throws Exception {
        stored("Ravi", "male", 5, 17.385, 78.4867);
        List<String> about = tabTexts(Robolectric.buildActivity(AboutProfileActivity.class).setup().get());
        assertEquals(3, about.size());
        assertTrue(about.get(0), about.get(0).contains("Name: Ravi"));
        assertTrue(about.get(1), about.get(1).startsWith("Asc report\n  Ascendant: "));
        // The stored day 5, month 3 and year 1990 must appear as "5/3/1990" on the third tab.
        assertTrue(about.get(2), about.get(2).contains("Date: 5/3/1990") && about.get(2).contains("Radical number: 5"));

        List<String> dosha = tabTexts(Robolectric.buildActivity(HoroscopeDoshaActivity.class).setup().get());
        assertEquals(7, dosha.size());
        assertTrue(dosha.get(0), dosha.get(0).contains("Manglik report: Mars is in house"));
        assertTrue(dosha.get(2), dosha.get(2).contains("Type: RISING"));
        assertTrue(dosha.get(6), dosha.get(6).startsWith("Total papa: "));

        List<String> suggestions = tabTexts(Robolectric.buildActivity(SuggestionActivity.class).setup().get());
        assertEquals(3, suggestions.size());
        assertTrue(suggestions.get(0), suggestions.get(0).startsWith("LIFE\n  Name: "));
        assertTrue(suggestions.get(1), suggestions.get(1).contains("Mukhi"));
        assertTrue(suggestions.get(2), suggestions.get(2).contains("Title: Kalsarpa Puja"));
    }

    @Test
    public void theBirthTabShowsTheProfileWithNoSpinner() throws Exception {
        stored("Ravi", "male", 5, 17.385, 78.4867);
        FragmentActivity activity = Robolectric.buildActivity(AboutProfileActivity.class).setup().get();
        // Waits for the report text before checking the spinner, so the visibility is read after
        // loading has ended.
        await(() -> page(activity, "f0") != null && page(activity, "f0").contains("Name: Ravi"));
        View birth = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
        // Once the birth page shows its text, the loader must be GONE, not just INVISIBLE.
        assertEquals(View.GONE, birth.findViewById(R.id.loader).getVisibility());
    }

    /** Opens the chooser of the given view and picks the profile at the row. */
    static void choose(MatchProfileActivity activity, int view, int row) {
        // The click opens the chooser dialog tagged "profile". Its list then gets a forced layout
        // so that the row at the given index exists as a child view to click.
        activity.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("profile");
        RecyclerView rows = dialog.getDialog().findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Posts both birth records to the running server's match_ashtakoot_points endpoint and returns
     * total.received_points. The base URL comes from the system property named by
     * LocalApiServer.SETTING.
     */
    static double servedAshtakootPoints(Profile male, Profile female) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (Object[] person : new Object[][]{{"m_", male}, {"f_", female}}) {
            Profile p = (Profile) person[1];
            String prefix = (String) person[0];
            // Fields carry an "m_" or "f_" prefix, so male day 5 becomes m_day=5. The values are
            // built by string concatenation, so a latitude of 17.385 is sent as "17.385".
            form.add(prefix + "day", "" + p.day).add(prefix + "month", "" + p.month).add(prefix + "year", "" + p.year)
                    .add(prefix + "hour", "" + p.hour).add(prefix + "min", "" + p.min)
                    .add(prefix + "lat", "" + p.geoname.geometry.location.lat)
                    .add(prefix + "lon", "" + p.geoname.geometry.location.lng).add(prefix + "tzone", p.geoname.timeZone);
        }
        // The call is synchronous on the test thread, and its answer is parsed as a JSON object.
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty(LocalApiServer.SETTING) + "match_ashtakoot_points").post(form.build()).build())
                .execute().body().string();
        JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
        return answer.getAsJsonObject("total").get("received_points").getAsDouble();
    }

    @Test
    public void matchMakingOfTwoChosenProfilesShowsTheServedAshtakootPoints() throws Exception {
        Profile ravi = stored("Ravi", "male", 5, 17.385, 78.4867);
        Profile sita = stored("Sita", "female", 21, 13.0827, 80.2707);
        MatchProfileActivity activity = Robolectric.buildActivity(MatchProfileActivity.class).setup().get();
        // The chooser lists every stored profile in insertion order whichever gender slot is being
        // filled, so row 0 is Ravi and row 1 is Sita.
        choose(activity, R.id.male_profile_view, 0);
        choose(activity, R.id.female_profile_view, 1);
        assertEquals("Sita", ((TextView) activity.findViewById(R.id.female_profile_view)).getText().toString());
        activity.findViewById(R.id.match_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 tabs = activity.findViewById(R.id.view_pager);
        assertEquals(5, tabs.getAdapter().getItemCount());
        tabs.setCurrentItem(2, false);
        await(() -> page(activity, "f2") != null && page(activity, "f2").length() > 0);
        // The page must read "Total\n  Total points: 36.0\n  Received points: X\n", where X is the
        // served double in Java's default form, for example 24.5.
        assertTrue(page(activity, "f2"), page(activity, "f2").contains("Total\n  Total points: 36.0\n  Received points: "
                + servedAshtakootPoints(ravi, sita) + "\n"));
    }

    @Test
    public void theMatchButtonAsksForBothProfilesWhenOnlyOneIsChosen() throws Exception {
        stored("Ravi", "male", 5, 17.385, 78.4867);
        MatchProfileActivity activity = Robolectric.buildActivity(MatchProfileActivity.class).setup().get();
        choose(activity, R.id.male_profile_view, 0);
        activity.findViewById(R.id.match_button).performClick();
        // Choosing only one profile must show the toast. The pager must not exist, which means no
        // result tabs were built.
        assertEquals(activity.getString(R.string.select_profiles_message), ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.view_pager));
    }
}
