package com.midanor.samvat.kundali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.kundali.data.local.models.Profile;
import com.midanor.samvat.kundali.ui.profiles.AddProfileActivity;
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

@RunWith(AppTestRunner.class)
public class KundaliProfilesTest {

    @Before
    public void startApi() throws Exception {
        LocalApiServer.start();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Searches the place in PlaceSearchActivity, taps the first found and returns its result. */
    static Intent searchPlace(String query) throws InterruptedException {
        ActivityController<PlaceSearchActivity> search = Robolectric.buildActivity(PlaceSearchActivity.class).setup();
        PlaceSearchActivity activity = search.get();
        ((SearchView) activity.findViewById(R.id.search_text)).setQuery(query, false);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    /** Fills AddProfileActivity as a user does and presses save. */
    static AddProfileActivity addProfile(Intent start, String name, boolean male, String place) throws InterruptedException {
        AddProfileActivity activity = Robolectric.buildActivity(AddProfileActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.edit_name)).setText(name);
        if (name != null) {
            activity.findViewById(male ? R.id.radio_male : R.id.radio_female).performClick();
            activity.findViewById(R.id.date_layout).performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(1990, 2, 5);
            date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.time_layout).performClick();
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(9, 5);
            time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (place != null) {
            activity.findViewById(R.id.place_layout).performClick();
            Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(PlaceSearchActivity.class.getName(), asked.getComponent().getClassName());
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, searchPlace(place));
        }
        activity.findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aProfileWithASearchedPlaceIsStoredAsTheCurrentOne() throws Exception {
        addProfile(new Intent(), "Ravi", true, "vijaya");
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
        assertEquals(5.5, Double.parseDouble(saved.geoname.timeZone), 1e-9);
    }
}
