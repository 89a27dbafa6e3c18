/*
 * Robolectric tests that place each home-screen widget through the shadow AppWidgetManager, wait
 * for the WorkManager jobs under that widget's tag to finish, and then compare the drawn views
 * with data computed directly for the current day. The panchang widget is checked against
 * PanchangamHelper. The grid widget is checked against CalendarRepository's month grid. Both tests
 * use the application context and the shadow widget manager held in the two fields.
 */
package com.midanor.samvat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.midanor.samvat.panchang.PanchangBeen;
import com.midanor.samvat.panchang.PanchangamHelper;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Job 10: placing a widget runs its worker through WorkManager, which draws today's data. */
@RunWith(AppTestRunner.class)
public class WidgetTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Each round first idles the main looper so that queued callbacks and work can run, then asks
     * WorkManager for every job under the tag. It returns only when all of them are finished, and
     * it asserts that each one SUCCEEDED, so a failed or cancelled job fails the test instead of
     * passing. At 400 rounds of 25 ms it gives up after about ten seconds.
     */
    private void awaitWork(String tag) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
            // The isEmpty check is needed because allMatch on an empty stream is true, so without
            // it the loop would return before the widget's work was enqueued.
            if (!infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished())) {
                infos.forEach(info -> assertEquals(WorkInfo.State.SUCCEEDED, info.getState()));
                return;
            }
            Thread.sleep(25);
        }
        fail("work " + tag + " did not finish");
    }

    /**
     * The cast assumes the id names a TextView; any other view type throws ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void panchangWidgetShowsTodaysPanchang() throws Exception {
        int id = widgets.createWidget(CustomWidgetProvider.class, LayoutIds2.widget_panchang);
        awaitWork("widget_update");
        PanchangBeen today = new PanchangamHelper().requestPanchangDataByDay(Calendar.getInstance());
        View view = widgets.getViewFor(id);
        // The tithi line is the first paksha, a space, then all tithis joined with commas, so
        // paksha P with tithis [T1, T2] must read "P T1, T2".
        assertEquals(today.getPaksha().get(0) + " " + String.join(", ", today.getTithi()), text(view, ViewIds.widget_tithi));
        assertEquals(String.join(", ", today.getNakshatra()), text(view, ViewIds.widget_nakshatra));
    }

    @Test
    public void gridWidgetShowsTheMonthWeekByWeek() throws Exception {
        int id = widgets.createWidget(GridWidgetProvider.class, LayoutIds2.widget_grid);
        awaitWork("grid_widget_update");
        Calendar now = Calendar.getInstance();
        ArrayList days = CalendarRepository.getInstance().requsetCalendarGrid(now);
        View view = widgets.getViewFor(id);
        assertEquals(Utility.getDate(now, "MMMM yyyy"), text(view, ViewIds.widget_month));
        ViewGroup grid = view.findViewById(ViewIds.widget_grid);
        // The grid has one row per seven entries, so a 35-entry month grid must produce 5 week
        // rows.
        assertEquals(days.size() / 7, grid.getChildCount());
        for (int i = 0; i < days.size(); i++) {
            int day = ((CalendarDay) days.get(i)).getDay();
            // Entry i sits in row i / 7 at column i % 7, so i = 9 is row 1, column 2. A day value
            // of 0 marks padding, and that cell must be blank.
            View cell = ((ViewGroup) grid.getChildAt(i / 7)).getChildAt(i % 7);
            assertEquals(day == 0 ? "" : String.valueOf(day), ((TextView) cell).getText().toString());
        }
    }

    @Test
    public void gridWidgetDrawnTwiceStillHoldsOneMonth() throws Exception {
        int id = widgets.createWidget(GridWidgetProvider.class, LayoutIds2.widget_grid);
        awaitWork("grid_widget_update");
        // A second update broadcast for the same widget id makes the widget draw again. The check
        // below requires the row count to still equal the number of weeks, which fails if the new
        // rows are added after the old ones.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, app, GridWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        awaitWork("grid_widget_update");
        int weeks = CalendarRepository.getInstance().requsetCalendarGrid(Calendar.getInstance()).size() / 7;
        assertEquals(weeks, ((ViewGroup) widgets.getViewFor(id).findViewById(ViewIds.widget_grid)).getChildCount());
    }
}
