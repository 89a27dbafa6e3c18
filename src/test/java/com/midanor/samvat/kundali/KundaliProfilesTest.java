/*
 * Robolectric tests of the kundali profile screens, run with LocalApiServer started before each
 * one. Profiles reach the database in two ways: addProfile fills AddProfileActivity as a user
 * would, and searchPlace runs PlaceSearchActivity separately and feeds its result back through
 * receiveResult. For speed, stored inserts profiles straight into the ProfileDao. The tests then
 * check the dashboard, the chooser dialog, the listing and deletion, and the messages shown when
 * input is missing. KundaliReportsTest reuses the static helpers await and stored.
 */
package com.midanor.samvat.kundali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.kundali.data.local.models.Profile;
import com.midanor.samvat.kundali.data.network.models.response.Candidate;
import com.midanor.samvat.kundali.ui.dashboard.KundaliDashBoardActivity;
import com.midanor.samvat.kundali.ui.profiles.AddProfileActivity;
import com.midanor.samvat.kundali.ui.profiles.ProfileListingActivity;
import com.midanor.samvat.kundali.ui.profiles.PlaceSearchActivity;
import com.midanor.samvat.samvat.R;

import java.util.List;
import java.util.function.BooleanSupplier;

import core.AppContainer;
import localapi.LocalApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class KundaliProfilesTest {

    @Before
    public void startApi() throws Exception {
        // Runs before every test, so each test finds LocalApiServer started before any screen is
        // built.
        LocalApiServer.start();
    }

    /**
     * Checks the condition before each sleep, so a condition that is already true returns at once.
     * Otherwise it sleeps 20 ms and idles the main looper, which delivers results that background
     * work has posted to the main thread. After 500 rounds (about ten seconds) the final assert
     * fails the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Searches the place in PlaceSearchActivity, taps the first found and returns its result. */
    static Intent searchPlace(String query) throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible before the query is
        // typed.
        ActivityController<PlaceSearchActivity> search = Robolectric.buildActivity(PlaceSearchActivity.class).setup();
        PlaceSearchActivity activity = search.get();
        ((SearchView) activity.findViewById(R.id.search_text)).setQuery(query, false);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        // A layout pass is forced after the adapter fills so that the rows exist as child views;
        // without it, getChildAt(0) has no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        // Tapping a row must finish the activity, and the result code and intent are read only
        // after that.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    /** Fills AddProfileActivity as a user does and presses save. */
    static AddProfileActivity addProfile(Intent start, String name, boolean male, String place) throws InterruptedException {
        // The start intent is passed on as given; the edit test puts an existing profile under the
        // "profile" extra.
        AddProfileActivity activity = Robolectric.buildActivity(AddProfileActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.edit_name)).setText(name);
        // A null name also skips the gender, date and time steps, so the save below runs with no
        // gender chosen.
        if (name != null) {
            activity.findViewById(male ? R.id.radio_male : R.id.radio_female).performClick();
            activity.findViewById(R.id.date_layout).performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months are zero-based, so month 2 is March, and the profile is expected
            // to store month 3, day 5, year 1990.
            date.updateDate(1990, 2, 5);
            date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            // The looper is idled after each dialog so that its listener's updates apply before
            // the next tile is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.time_layout).performClick();
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // Sets the birth time to 9:05, which the tests read back as hour 9.
            time.updateTime(9, 5);
            time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (place != null) {
            activity.findViewById(R.id.place_layout).performClick();
            // The place tile must start PlaceSearchActivity for a result. That search is run as
            // its own activity, and its result intent is then delivered back to this activity as
            // RESULT_OK.
            Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(PlaceSearchActivity.class.getName(), asked.getComponent().getClassName());
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, searchPlace(place));
        }
        activity.findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A stored profile born at the place (one of the stand-in's), for the tests that need some. */
    static Profile stored(String name, String gender, int day, double lat, double lng) {
        Profile profile = new Profile();
        profile.name = name;
        profile.gender = gender;
        profile.day = day;
        profile.month = 3;
        profile.year = 1990;
        profile.hour = 9;
        profile.min = 5;
        profile.geoname = new Candidate();
        profile.geoname.formatted_address = "Hyderabad, Telangana, India";
        profile.geoname.geometry = new Candidate.Geometry();
        profile.geoname.geometry.location = new Candidate.Location();
        profile.geoname.geometry.location.lat = lat;
        profile.geoname.geometry.location.lng = lng;
        profile.geoname.timeZone = "5.5";
        // The id returned by insert is written back onto the profile, so tests can compare it with
        // rows read later and pass the profile for editing.
        profile.id = AppContainer.Companion.getInstance().getProfileDao().insert(profile);
        return profile;
    }

    static List<Profile> all() {
        return AppContainer.Companion.getInstance().getProfileDao().getAll();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth first for a TextView with exactly this text. isShown also requires every
     * ancestor to be visible, so a hidden message label does not count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aProfileWithASearchedPlaceIsStoredAndTheDashboardShowsItAsCurrent() throws Exception {
        KundaliDashBoardActivity dashboard = Robolectric.buildActivity(KundaliDashBoardActivity.class).setup().get();
        // With no profiles stored, the add tile starts AddProfileActivity. The edit test shows
        // that with profiles stored, the same tile opens the chooser dialog instead.
        dashboard.findViewById(R.id.add_profile_tile).performClick();
        Intent add = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AddProfileActivity.class.getName(), add.getComponent().getClassName());
        // "vijaya" is a partial query, and the first result it returns must give the Vijayawada
        // address and latitude asserted below.
        addProfile(add, "Ravi", true, "vijaya");
        Profile saved = AppContainer.Companion.getInstance().currentProfile();
        assertNotNull(saved);
        assertEquals("Ravi", saved.name);
        assertEquals("male", saved.gender);
        assertEquals(5, saved.day);
        assertEquals(3, saved.month);
        assertEquals(1990, saved.year);
        assertEquals(9, saved.hour);
        assertEquals("Vijayawada, Andhra Pradesh, India", saved.geoname.formatted_address);
        assertEquals(16.5062, saved.geoname.geometry.location.lat, 1e-6);
        // The timezone is stored as a string, so it is parsed before comparison; 5.5 must survive
        // as "5.5" or an equal numeric form.
        assertEquals(5.5, Double.parseDouble(saved.geoname.timeZone), 1e-9);
        // A newly built dashboard must still show the saved profile as current, which proves the
        // current profile outlives the activity that saved it.
        KundaliDashBoardActivity again = Robolectric.buildActivity(KundaliDashBoardActivity.class).setup().get();
        assertEquals("Ravi", text(again, R.id.profile_name));
    }

    @Test
    public void theSameQueryTypedAgainAfterClearingTheTextIsSearchedAgain() throws Exception {
        PlaceSearchActivity activity = Robolectric.buildActivity(PlaceSearchActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.search_text);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Search, clear, then type the same text again. Clearing must empty the list, and the
        // repeated query must be searched again rather than dropped as unchanged.
        search.setQuery("vijaya", false);
        await(() -> list.getAdapter().getItemCount() > 0);
        search.setQuery("", false);
        await(() -> list.getAdapter().getItemCount() == 0);
        search.setQuery("vijaya", false);
        await(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void profilesAreEditedChosenFromTheDialogAndDeleted() throws Exception {
        Profile ravi = stored("Ravi", "male", 5, 17.385, 78.4867);
        Profile sita = stored("Sita", "female", 9, 16.5062, 80.648);
        // Editing passes the stored Ravi under the "profile" extra with no new place. The row must
        // be updated in place: the count stays at 2, the id is kept, and the name changes.
        addProfile(new Intent().putExtra("profile", ravi), "Ravi Kumar", true, null);
        assertEquals(2, all().size());
        assertEquals("Ravi Kumar", all().get(0).name);
        assertEquals(ravi.id, all().get(0).id);

        KundaliDashBoardActivity dashboard = Robolectric.buildActivity(KundaliDashBoardActivity.class).setup().get();
        assertEquals("Ravi Kumar", text(dashboard, R.id.profile_name));
        // With profiles stored, the tile opens the chooser dialog tagged "profile" and starts no
        // activity.
        dashboard.findViewById(R.id.add_profile_tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("profile");
        RecyclerView choices = dialog.getDialog().findViewById(R.id.recycler_view);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 2000);
        assertEquals(2, choices.getAdapter().getItemCount());
        // Rows follow insertion order, so row 1 is Sita.
        choices.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sita", text(dashboard, R.id.profile_name));

        dashboard.findViewById(R.id.profile_list_tile).performClick();
        // The listing is built from the exact intent the dashboard started, including any extras
        // it set.
        ProfileListingActivity listing = Robolectric.buildActivity(ProfileListingActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView rows = listing.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(1).findViewById(R.id.delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting Sita, who is the current profile, must leave one row in both the database and
        // the adapter, and the current profile must become the remaining Ravi Kumar.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, all().size());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Ravi Kumar", AppContainer.Companion.getInstance().currentProfile().name);
    }

    @Test
    public void savingWithoutAPlaceOrAGenderSaysWhatIsMissingAndStoresNothing() throws Exception {
        // The first save lacks only a place and the second lacks everything; each must show its
        // message as a visible view.
        AddProfileActivity noPlace = addProfile(new Intent(), "Ravi", true, null);
        assertTrue(shows(noPlace.getWindow().getDecorView(), noPlace.getString(R.string.select_place_message)));
        AddProfileActivity nothing = addProfile(new Intent(), null, true, null);
        assertTrue(shows(nothing.getWindow().getDecorView(), nothing.getString(R.string.select_gender_message)));
        assertTrue(all().isEmpty());
        KundaliDashBoardActivity dashboard = Robolectric.buildActivity(KundaliDashBoardActivity.class).setup().get();
        // With no profile stored, the about tile must show the no-profile toast and start nothing.
        dashboard.findViewById(R.id.about_tile).performClick();
        assertEquals(dashboard.getString(R.string.no_profile_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
