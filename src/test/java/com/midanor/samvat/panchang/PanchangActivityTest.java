/*
 * Opens the panchang activity with day, month and year extras and reads the bound views through
 * its public panchangBinding, comparing them with CalendarRepository's data for the same day. The
 * tests cover the share intent, next and previous stopping at the ends of the supported range, and
 * a detail section that opens PanchangSubActivity. Robolectric records started activities instead
 * of launching them, so the next intent is taken from the shadow and built by hand.
 */
package com.midanor.samvat.panchang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.CalendarRepository;
import com.midanor.samvat.samvat.ViewIds;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 15: one day's panchang, moving a day at a time within 2025-2026, and its detail lists. */
@RunWith(AppTestRunner.class)
public class PanchangActivityTest {

    /**
     * The month is a zero-based Calendar constant, the same as in the GregorianCalendar that the
     * expected data is built from.
     */
    private static PanchangActivity start(int day, int month, int year) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PanchangActivity.class)
                .putExtra("day", day).putExtra("month", month).putExtra("year", year);
        PanchangActivity activity = Robolectric.buildActivity(PanchangActivity.class, intent).setup().get();
        // idle() drains anything the activity posts during setup, so the binding holds the day's
        // values before the asserts read it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String date(PanchangActivity activity) {
        return activity.panchangBinding.dateText.getText().toString();
    }

    @Test
    public void showsTheGivenDaysPanchang() {
        PanchangActivity activity = start(14, Calendar.MARCH, 2025);
        PanchangBeen holi = CalendarRepository.getInstance().getPanchangByDay(new GregorianCalendar(2025, Calendar.MARCH, 14));
        assertEquals("14 March 2025", date(activity));
        // Only the first sunrise entry is shown, while all the tithi values are joined with ", ".
        assertEquals(holi.getSunrise().get(0), activity.panchangBinding.sunriseText.getText().toString());
        assertEquals(String.join(", ", holi.getTithi()), activity.panchangBinding.tithiText.getText().toString());
        activity.findViewById(ViewIds.whatsappShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is exactly PanchangBeen.toString() for that day, so any change to
        // toString changes what is shared.
        assertEquals(holi.toString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nextAndPreviousStopAtTheEndsOf2025To2026() {
        PanchangActivity activity = start(30, Calendar.DECEMBER, 2026);
        activity.findViewById(ViewIds.nextButton).performClick();
        // One step forward reaches the last supported day, and a second click leaves the date as
        // it is, which shows the clamp.
        assertEquals("31 December 2026", date(activity));
        activity.findViewById(ViewIds.nextButton).performClick();
        assertEquals("31 December 2026", date(activity));
        activity.findViewById(ViewIds.previousButton).performClick();
        assertEquals("30 December 2026", date(activity));

        activity = start(1, Calendar.JANUARY, 2025);
        activity.findViewById(ViewIds.previousButton).performClick();
        // Previous on the first supported day also leaves the date unchanged.
        assertEquals("01 January 2025", date(activity));
    }

    @Test
    public void aDetailSectionOpensItsList() {
        PanchangActivity activity = start(14, Calendar.MARCH, 2025);
        activity.findViewById(ViewIds.tarabalamLayout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PanchangSubActivity.class.getName(), next.getComponent().getClassName());
        // The sub-activity is built from the captured intent, so it receives whatever extras the
        // click put there.
        PanchangSubActivity sub = Robolectric.buildActivity(PanchangSubActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tarabalam", sub.binding.titleText.getText().toString());
        RecyclerView list = sub.binding.recyclerView;
        // measuring and laying out at 1080 by 1920 makes the RecyclerView create its child views;
        // getChildCount only counts laid-out children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(activity.panchangBinding.getPanchangBeen().getTarabalam().size(), list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 0);
        sub.findViewById(ViewIds.closeButton).performClick();
        assertTrue(sub.isFinishing());
    }
}
