/*
 * Drives the home screen end to end: the month grid and its headers, the day dialog with
 * festivals, emoji marks and the panchang link, the home tiles, the feature grid and the bottom
 * tabs. Before each test, the first-run and tutorial flags are cleared so home opens straight to
 * its content. startHome builds MainActivity and polls until its background setup has bound a
 * calendar adapter. Clicks post work to the main looper, so each click is followed by an idle
 * before dialogs, started intents or views are checked. position maps a day of the month to its
 * index in the grid, and most day-cell lookups go through it.
 */
package com.midanor.samvat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.emoji.EmojiDatabase;
import com.midanor.samvat.samvat.StringIds;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before every test, so home never starts on the first-run or tutorial path.
     */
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
        // The adapter is bound by work that runs outside the test thread. The loop therefore
        // sleeps and drains the looper up to 500 times, about five seconds, until calendarAdapter
        // is set. If it never is, the loop just ends and later assertions fail.
        for (int i = 0; i < 500 && home.calendarAdapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Advancing half a second of simulated time lets posts delayed by up to that much run
        // before the views are inspected.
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
    public void homeShowsTheCurrentMonthsGridWithTodaysTithiAndFestivals() throws Exception {
        MainActivity home = startHome();
        Calendar today = Calendar.getInstance();
        // The header must read the current month in English, formatted MMMM yyyy by the app's own
        // Utility.getDate, so the expected text follows the clock.
        assertEquals(Utility.getDate(today, "MMMM yyyy", "en"), home.binding.choghadiyaCard.monthHeader.monthTitle.getText().toString());
        // Today's item is looked up in the view model's list at today's grid index, and its first
        // tithi must be the panchang card's text.
        CalendarDay day = (CalendarDay) home.homeViewModel.getCalendarItems(today).get(position(home, today.get(Calendar.DAY_OF_MONTH)));
        assertEquals(day.getPanchang().getTithi().get(0), home.binding.choghadiyaCard.panchangCard.tithiText.getText().toString());
        String festivals = home.binding.sunCard.festivalsText.getText().toString();
        // With no festivals the card shows the no_festivals string; otherwise its text must begin
        // with the first festival.
        assertTrue(day.getFestivals().isEmpty() ? festivals.equals(home.getString(StringIds.no_festivals)) : festivals.startsWith((String) day.getFestivals().get(0)));
    }

    /** The grid position of a day of the shown month. */
    private static int position(MainActivity home, int dayOfMonth) {
        // Returns the first index whose day number matches, so the result already counts any
        // leading cells of the grid. A day absent from the shown month fails the test.
        ArrayList days = home.homeViewModel.getCalendarItems(home.selectedCalendar);
        for (int i = 0; i < days.size(); i++) {
            if (((CalendarDay) days.get(i)).getDay() == dayOfMonth) return i;
        }
        throw new AssertionError("day " + dayOfMonth + " is not in the grid");
    }

    private static String monthShown(MainActivity home) {
        return home.binding.choghadiyaCard.monthHeader.monthTitle.getText().toString();
    }

    @Test
    public void monthArrowsMoveAndStopAtTheRangeEnds() throws Exception {
        MainActivity home = startHome();
        // Moving selectedCalendar straight to the last month the arrows reach: next must leave the
        // header on that month, and prev must step back exactly one.
        home.selectedCalendar.set(2026, Calendar.DECEMBER, 1);
        home.findViewById(ViewIds.next_month).performClick();
        assertEquals("December 2026", monthShown(home));
        home.findViewById(ViewIds.prev_month).performClick();
        assertEquals("November 2026", monthShown(home));
        // At the first month of the range, prev must change neither month nor year, and next must
        // then advance by one.
        home.selectedCalendar.set(2025, Calendar.JANUARY, 1);
        home.findViewById(ViewIds.prev_month).performClick();
        assertEquals(Calendar.JANUARY, home.selectedCalendar.get(Calendar.MONTH));
        assertEquals(2025, home.selectedCalendar.get(Calendar.YEAR));
        home.findViewById(ViewIds.next_month).performClick();
        assertEquals("February 2025", monthShown(home));
    }

    @Test
    public void tappingADayOpensItsDetailWithItsFestivals() throws Exception {
        MainActivity home = startHome();
        ArrayList days = home.homeViewModel.getCalendarItems(home.selectedCalendar);
        int festive = -1;
        // Finds the first cell whose panchang lists a festival other than "NA", skipping cells
        // without a panchang. If the month has none, festive stays -1, the child lookup returns
        // null and the test fails there.
        for (int i = 0; i < days.size() && festive < 0; i++) {
            java.util.List festivals = ((CalendarDay) days.get(i)).getPanchang() == null ? null : ((CalendarDay) days.get(i)).getPanchang().getFestivals();
            if (festivals != null && !festivals.isEmpty() && !"NA".equals(festivals.get(0))) festive = i;
        }
        GridView grid = home.binding.choghadiyaCard.calendarGrid;
        // getChildAt is given the item index directly, which relies on the grid showing its items
        // from the first one.
        grid.getChildAt(festive).findViewById(ViewIds.day_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(com.midanor.samvat.samvat.R.id.festival_list);
        // The dialog's festival list must start with the same first festival the view model holds
        // for that day.
        assertEquals(((CalendarDay) days.get(festive)).getPanchang().getFestivals().get(0), list.getAdapter().getItem(0));
    }

    @Test
    public void theDayDialogOfAnUnmarkedDayHasNoRemoveButtonAndItsPanchangLinkOpensThatDay() throws Exception {
        MainActivity home = startHome();
        GridView grid = home.binding.choghadiyaCard.calendarGrid;
        // Day 3's dialog is opened and dismissed before day 9's, so the checks below run on the
        // latest dialog, the one for day 9.
        grid.getChildAt(position(home, 3)).findViewById(ViewIds.day_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().dismiss();
        grid.getChildAt(position(home, 9)).findViewById(ViewIds.day_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No emoji was added to day 9 here, so its remove button must be hidden.
        assertEquals(View.GONE, dialog.findViewById(com.midanor.samvat.samvat.R.id.delete_emoji_button).getVisibility());
        dialog.findViewById(com.midanor.samvat.samvat.R.id.panchang_link).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(com.midanor.samvat.panchang.PanchangActivity.class.getName(), started.getComponent().getClassName());
        // The panchang intent must carry the tapped day of the month in its day extra; the default
        // of -1 would show the extra is missing.
        assertEquals(9, started.getIntExtra("day", -1));
    }

    @Test
    public void theMonthHeaderShowsTheLunarMonthsOfTheFirstAndLastDays() throws Exception {
        MainActivity home = startHome();
        ArrayList days = home.homeViewModel.getCalendarItems(home.selectedCalendar);
        String first = null, last = null;
        for (Object item : days) {
            CalendarDay day = (CalendarDay) item;
            if (day.getDay() == 0) continue;
            // Each chandramasa entry is cut at its first hyphen and the part before it kept as the
            // month name. Day 0 items are skipped above. The header must join the names of the
            // first and last days with a spaced hyphen, so a month within one lunar month shows
            // the same name twice.
            String name = ((String) day.getPanchang().getChandramasa().get(0)).split("-")[0];
            if (first == null) first = name;
            last = name;
        }
        assertEquals(first + " - " + last, home.binding.choghadiyaCard.monthHeader.localMonthText.getText().toString());
        assertTrue(first.trim().length() > 0);
    }

    @Test
    public void theDrawerHeaderWithKundaliShowsWithTheStandInsOwnPromotions() throws Exception {
        // The local API server is started before home is built, so home's requests made during
        // startup get replies.
        localapi.LocalApiServer.start();
        MainActivity home = startHome();
        // The promotion view only becomes visible later, so it is polled for up to about five
        // seconds, the same way startHome waits for the adapter.
        for (int i = 0; i < 500 && home.promotionView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, home.promotionView.getVisibility());
        home.promotionView.findViewById(ViewIds.kundali).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEmojiAddedToADayShowsInTheGridAndSurvivesARestart() throws Exception {
        MainActivity home = startHome();
        // Day 10's index is reused after the restart; it still matches because both runs show the
        // current month.
        int cell = position(home, 10);
        home.binding.choghadiyaCard.calendarGrid.getChildAt(cell).findViewById(ViewIds.day_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.midanor.samvat.samvat.R.id.add_emoji_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView icons = ShadowDialog.getLatestDialog().findViewById(ViewIds.recyclerList);
        // The third icon of the picker is tapped, and the final assertion expects 2 to be stored
        // for it.
        icons.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((android.widget.ImageView) home.binding.choghadiyaCard.calendarGrid.getChildAt(cell).findViewById(ViewIds.iv_emoji)).getDrawable());

        // A second MainActivity built from scratch must still draw the mark, so the emoji has to
        // come from EmojiDatabase and not from the first activity's state.
        MainActivity restarted = startHome();
        assertNotNull(((android.widget.ImageView) restarted.binding.choghadiyaCard.calendarGrid.getChildAt(cell).findViewById(ViewIds.iv_emoji)).getDrawable());
        // Rows are fetched by the shown month and year, and the first row must hold the icon value
        // 2.
        assertEquals(2, EmojiDatabase.getInstance(restarted).emojiDao().getEmojis(restarted.selectedCalendar.get(Calendar.MONTH), restarted.selectedCalendar.get(Calendar.YEAR)).get(0).getEmoji());
    }

    @Test
    public void eachHomeTileOpensItsScreen() throws Exception {
        MainActivity home = startHome();
        // Each row pairs a tile's view id with the activity its click must start. The next started
        // intent is read after every click, so each tile is matched to its own start.
        Object[][] tiles = {
                {ViewIds.fasting, com.midanor.samvat.mainFeatures.fasting.FastingActivity.class},
                {ViewIds.holiday, com.midanor.samvat.mainFeatures.holiday.HolidayActivity.class},
                {ViewIds.shub_muhurth, com.midanor.samvat.mainFeatures.shubMuhuruth.ShubActivity.class},
                {ViewIds.syllables, SyllablesActivity.class},
                {ViewIds.lizard, LizardAstrologyActivity.class},
                {ViewIds.panchang, com.midanor.samvat.panchang.PanchangActivity.class},
                {ViewIds.birth_pdf, com.midanor.samvat.samvat.BirthPDFPre.class},
                {ViewIds.search, com.midanor.samvat.samvat.SearchActivity.class},
        };
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class) tile[1]).getName(), started.getComponent().getClassName());
        }
        Class[] features = {MapImage.class, com.midanor.samvat.radio.RadioActivity.class};
        // Feature cells are tapped by index, so the grid's order matters: the first must open
        // MapImage and the second RadioActivity.
        for (int i = 0; i < features.length; i++) {
            home.binding.featureCard.featureGrid.getChildAt(i).findViewById(ViewIds.item_container).performClick();
            assertEquals(features[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(ViewIds.share).performClick();
        // Share wraps its intent in a chooser, so only the chooser action is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(ViewIds.horoscope).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachBottomTabOpensItsScreen() throws Exception {
        MainActivity home = startHome();
        // Selecting items by id goes through the navigation's selection listener. Month must put
        // MonthFragment in fragment_container and hide the home container. Holidays must put
        // HolidayMonthFragment there, premium must start PremiumSaleActivity, and home must show
        // the container again.
        home.binding.bottomBar.bottomNavigation.setSelectedItemId(ViewIds.nav_month);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof com.midanor.samvat.samvat.MonthFragment);
        assertEquals(View.GONE, home.binding.homeContainer.getVisibility());
        home.binding.bottomBar.bottomNavigation.setSelectedItemId(ViewIds.nav_holidays);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof HolidayMonthFragment);
        home.binding.bottomBar.bottomNavigation.setSelectedItemId(ViewIds.nav_premium);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.midanor.samvat.premium.PremiumSaleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.bottomBar.bottomNavigation.setSelectedItemId(ViewIds.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.binding.homeContainer.getVisibility());
    }
}
