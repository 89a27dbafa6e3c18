package com.midanor.samvat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.emoji.EmojiDatabase;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Before
    public void pastTheFirstRun() {
        PreferenceUtills prefs = PreferenceUtills.getInstance(RuntimeEnvironment.getApplication());
        prefs.setIsHomeFirst(false);
        prefs.setIsHomeTutorial(false);
    }

    /** Starts home and waits for its background setup to bind the month. */
    static MainActivity startHome() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        for (int i = 0; i < 500 && home.calendarAdapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return home;
    }

    private static View click(MainActivity home, int id) {
        View view = new View(home);
        view.setId(id);
        home.onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void homeShowsTheCurrentMonthsGridWithTodaysTithi() throws Exception {
        MainActivity home = startHome();
        Calendar today = Calendar.getInstance();
        assertEquals(Utility.getDate(today, "MMMM yyyy", "en"), home.binding.choghadiyaCard.monthHeader.monthTitle.getText().toString());
        GridView grid = home.binding.choghadiyaCard.calendarGrid;
        int todayCell = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            CalendarDay day = (CalendarDay) home.dataRepository.getCalendarItems(today).get(i);
            if (day.getDay() == today.get(Calendar.DAY_OF_MONTH)) todayCell = i;
        }
        assertTrue(todayCell >= 0);
        CalendarDay day = (CalendarDay) home.dataRepository.getCalendarItems(today).get(todayCell);
        assertTrue(!((String) day.getPanchang().getTithi().get(0)).isEmpty());
    }
}
