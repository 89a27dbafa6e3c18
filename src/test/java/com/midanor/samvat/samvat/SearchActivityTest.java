/*
 * Opens SearchActivity, clicks each of its fourteen tiles in turn and checks which screen each
 * click starts. The array screens gives the expected class for each position, and null for the one
 * entry that must start nothing. For the ShubActivity and HolidayActivity tiles, the test also
 * checks the int sent as "name", and for the holiday tiles the label shown.
 */
package com.midanor.samvat.samvat;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.LizardAstrologyActivity;
import com.midanor.samvat.SyllablesActivity;
import com.midanor.samvat.inAppADs.adFree.AdFreeActivity;
import com.midanor.samvat.mainFeatures.fasting.FastingActivity;
import com.midanor.samvat.mainFeatures.holiday.HolidayActivity;
import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubActivity;
import com.midanor.samvat.panchang.PanchangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SearchActivityTest {

    @Test
    public void eachOfTheFourteenEntriesOpensItsScreen() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Measuring and laying out at 1080 by 4000 pixels gives the list room to bind holders;
        // without a layout, findViewHolderForAdapterPosition gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(14, list.getAdapter().getItemCount());
        Class<?>[] screens = {PanchangActivity.class, null, FastingActivity.class, ShubActivity.class, ShubActivity.class,
                ShubActivity.class, ShubActivity.class, HolidayActivity.class, HolidayActivity.class, HolidayActivity.class,
                HolidayActivity.class, SyllablesActivity.class, LizardAstrologyActivity.class, AdFreeActivity.class};
        // HolidayActivity's tabs, by the name it is sent.
        int[] holidayTabs = {R.string.holiday_observance_title, R.string.holiday_festival_title,
                R.string.holiday_bank_title, R.string.holiday_public_title};
        for (int i = 0; i < screens.length; i++) {
            // Scrolling and laying out again each round makes sure the holder for position i is
            // bound before it is read.
            list.scrollToPosition(i);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            TextViewHolder tile = (TextViewHolder) list.findViewHolderForAdapterPosition(i);
            tile.itemView.performClick();
            // Idling lets any work the click posted to the main looper run before the started
            // Intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(search).getNextStartedActivity();
            if (screens[i] == null) {
                // Horoscope is locked for a new install: the unlock offer is shown instead.
                assertNull(started);
                assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
                continue;
            }
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Positions 3 to 10 send (i - 3) % 4: positions 3 to 6 give 0 to 3 to ShubActivity,
            // and positions 7 to 10 give 0 to 3 again to HolidayActivity.
            if (i >= 3 && i <= 10) assertEquals((i - 3) % 4, started.getIntExtra("name", -1));
            if (i >= 7 && i <= 10) assertEquals(search.getString(holidayTabs[i - 7]), tile.getTextView().getText().toString());
        }
    }
}
