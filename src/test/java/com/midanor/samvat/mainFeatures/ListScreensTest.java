/*
 * Drives the fasting, holiday and shubh-muhurat list screens under Robolectric with the same year,
 * month and optional "name" extras, then compares what their RecyclerViews render with what
 * CalendarRepository returns for the same month. Every check goes through start and settle, which
 * pump the main looper in short steps so that work delivered from background threads has time to
 * land. row scrolls a position into view and flattens the visible TextViews of its holder into one
 * string, so the asserts use endsWith, startsWith or contains on that joined text. Tests that
 * replace the RxJava io scheduler depend on the @After reset so that later tests see the default
 * schedulers.
 */
package com.midanor.samvat.mainFeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.CalendarRepository;
import com.midanor.samvat.mainFeatures.fasting.FastingActivity;
import com.midanor.samvat.mainFeatures.fasting.FastingHelper;
import com.midanor.samvat.mainFeatures.holiday.HolidayActivity;
import com.midanor.samvat.mainFeatures.holiday.HolidayAdapter;
import com.midanor.samvat.mainFeatures.holiday.HolidaysDaysBean;
import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubActivity;
import com.midanor.samvat.panchang.PanchangamHelper;
import com.midanor.samvat.samvat.R;
import com.midanor.samvat.samvat.ShubMuhuruthFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Jobs 11, 12 and 13: the fasting, holiday and shubh-muhurat screens, started as the home screen starts them. */
@RunWith(AppTestRunner.class)
public class ListScreensTest {

    /**
     * The extras are keyed "year", "month" and "name", and name is only put when it is non-null,
     * so passing null leaves the screen to choose its own tab. setup() runs the full
     * create-to-resume lifecycle, and settle with an always-true condition then idles the looper
     * once for 50 ms before returning.
     */
    private static <T extends Activity> T start(Class<T> screen, int year, int month, Integer name) {
        Intent intent = new Intent().putExtra("year", year).putExtra("month", month);
        if (name != null) intent.putExtra("name", name);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle(() -> true);
        return activity;
    }

    /** Runs the main looper, giving the view models' background delivery time, until done holds. */
    private static void settle(BooleanSupplier done) {
        // This allows at most 100 rounds of 50 ms of looper time plus a 20 ms real sleep, which
        // gives a condition about two seconds of wall time before the AssertionError. The real
        // sleep matters because background threads run on wall time, not on the paused looper
        // clock.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked only after idling, so even an always-true supplier gets one
            // idle pass.
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed, because
                // swallowing it would let the wait end early without the condition holding.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen did not settle");
    }

    /** The shubh-muhurat month's data is delivered before the first frame: io work runs at once and posts to the main looper. */
    private static void deliverBeforeFirstFrame() {
        // Trampoline runs each scheduled io task right away on the calling thread, so loads
        // subscribed during setup finish before setup() returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Without this reset, a scheduler handler installed by one test would carry over to the
        // next test in the same JVM.
        RxJavaPlugins.reset();
    }

    private static void texts(View view, List<String> into) {
        // Hidden and gone views are skipped together with all of their children. Texts are
        // collected depth-first in child order, which is why a row's title lands at the end of the
        // joined text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** The texts of the list's row at position, scrolled into view. */
    private static String row(RecyclerView list, int position) {
        // RecyclerView only has holders for laid-out positions, so scrolling first and waiting for
        // the holder keeps itemView from being null for rows that are off screen.
        list.scrollToPosition(position);
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        List<String> texts = new ArrayList<>();
        texts(list.findViewHolderForAdapterPosition(position).itemView, texts);
        return String.join(" ", texts);
    }

    private static List<String> fastingTitles(int year, int month) {
        List<String> titles = new ArrayList<>();
        // The repository hands back raw objects, and each one is cast to FastingHelper, so an
        // element of another type fails with a ClassCastException instead of an assert.
        for (Object day : CalendarRepository.getInstance().getMonthFestivals(new GregorianCalendar(year, month, 1))) {
            titles.add(((FastingHelper) day).getTitle());
        }
        return titles;
    }

    @Test
    public void fastingShowsTheMonthsDaysWithAdRowsBetweenAndReloadsForAnotherMonth() {
        FastingActivity activity = start(FastingActivity.class, 2026, Calendar.JANUARY, null);
        RecyclerView list = activity.findViewById(R.id.list_view);
        List<String> january = fastingTitles(2026, Calendar.JANUARY);
        // At least ten days are needed so that an ad row can sit at position 8 and index 8 of the
        // data still exists.
        assertTrue(january.size() > 9);
        // The adapter reports one item more than the data because a single ad row is inserted. For
        // example, with 12 days it reports 13: rows 0-7 show days 0-7, row 8 is the ad, and row 9
        // shows day 8, so the last row's index equals january.size().
        settle(() -> list.getAdapter().getItemCount() == january.size() + 1);
        assertTrue(row(list, 0).endsWith(january.get(0)));
        // Row 8 is an ad row (no fill); row 9 shows the ninth day, and the last row the last day.
        assertEquals(1, list.getAdapter().getItemViewType(8));
        assertTrue(row(list, 9).endsWith(january.get(8)));
        assertTrue(row(list, january.size()).endsWith(january.get(january.size() - 1)));

        List<String> february = fastingTitles(2026, Calendar.FEBRUARY);
        ((Spinner) activity.findViewById(R.id.month_spinner)).setSelection(Calendar.FEBRUARY);
        // February's count is compared without the extra item, so no ad row is expected in that
        // month's list.
        settle(() -> list.getAdapter().getItemCount() == february.size());
        assertTrue(row(list, 0).endsWith(february.get(0)));
    }

    private static List<String> holidayTitles(int year, int month, int tab) {
        List<String> titles = new ArrayList<>();
        // getMonthHolidays returns one list per tab, indexed by tab position, and only the list
        // for the given tab is read.
        List tabs = CalendarRepository.getInstance().getMonthHolidays(new GregorianCalendar(year, month, 1));
        for (Object holiday : (List) tabs.get(tab)) {
            titles.add(((HolidaysDaysBean) holiday).getTitle());
        }
        return titles;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Each row is scrolled into view in turn, so this works for lists longer than the screen,
        // at the cost of one settle per row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(row(list, i));
        return rows;
    }

    @Test
    public void holidaysOpenOnTheNamedTabAndShowEachTabsDaysOrTheNoDataText() {
        HolidayActivity activity = start(HolidayActivity.class, 2025, Calendar.MARCH, 2);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        RecyclerView list = activity.findViewById(R.id.list_tab);
        // The "name" extra of 2 picked the third tab when the screen started.
        assertEquals(2, tabs.getSelectedTabPosition());
        List<String> bank = holidayTitles(2025, Calendar.MARCH, 2);
        assertEquals(Arrays.asList("Second Saturday", "Holi", "Fourth Saturday", "Eid ul-Fitr"), bank);
        List<String> shown = rows(list);
        assertEquals(bank.size(), shown.size());
        // Each assert carries the joined row text as its message, so a failure shows what was
        // actually rendered.
        for (int i = 0; i < bank.size(); i++) assertTrue(shown.get(i), shown.get(i).endsWith(bank.get(i)));

        tabs.getTabAt(0).select();
        settle(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(row(list, 0).endsWith("International Women's Day"));

        // May 2025 has no festival holidays: the festival tab shows the no-data text.
        tabs.getTabAt(1).select();
        ((Spinner) activity.findViewById(R.id.month_spinner)).setSelection(Calendar.MAY);
        // On this screen, title_text is the view that becomes visible when the selected tab has no
        // days.
        View noData = activity.findViewById(R.id.title_text);
        // The tab is chosen first and the month second, so the month change reloads the festival
        // tab that is already selected.
        settle(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        tabs.getTabAt(2).select();
        settle(() -> list.getVisibility() == View.VISIBLE);
        // Going back to a tab that has days shows the list again, and its count follows that tab's
        // data for the new month.
        assertEquals(holidayTitles(2025, Calendar.MAY, 2).size(), list.getAdapter().getItemCount());
    }

    @Test
    public void holidaysWithoutAdsShowEveryDayInARowOfItsOwn() {
        HolidayActivity activity = start(HolidayActivity.class, 2025, Calendar.OCTOBER, 0);
        RecyclerView list = activity.findViewById(R.id.list_tab);
        // The days of every tab are flattened into one list and handed to the adapter directly
        // with false, which bypasses the screen's own loading.
        List days = new ArrayList();
        for (Object tab : CalendarRepository.getInstance().getMonthHolidays(new GregorianCalendar(2025, Calendar.OCTOBER, 1))) {
            days.addAll((List) tab);
        }
        assertEquals(14, days.size());
        ((HolidayAdapter) list.getAdapter()).updateItems(days, false);
        // With false, the count equals the data size and no ad row is inserted, so row 8 here is
        // the ninth day itself, not an ad as in the fasting list.
        assertEquals(14, list.getAdapter().getItemCount());
        assertTrue(row(list, 8).endsWith(((HolidaysDaysBean) days.get(8)).getTitle()));
    }

    @Test
    public void shubhMuhuratBuildsTheMonthOffTheMainThread() throws Exception {
        CalendarRepository repository = CalendarRepository.getInstance();
        // Reflection swaps the repository singleton's private panchangHelper for a subclass that
        // records, on each call, whether getMonthShubData ran on the main looper's thread. The
        // original helper is put back in finally, because the singleton outlives this test.
        Field helper = CalendarRepository.class.getDeclaredField("panchangHelper");
        helper.setAccessible(true);
        Object given = helper.get(repository);
        List<Boolean> onMainThread = new CopyOnWriteArrayList<>();
        helper.set(repository, new PanchangamHelper() {
            @Override
            public List getMonthShubData(Calendar calendar) {
                onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
                return super.getMonthShubData(calendar);
            }
        });
        // The io work waits until the screen has drawn its first frame, then runs on a thread of its own.
        List<Runnable> io = new CopyOnWriteArrayList<>();
        // Schedulers.from(io::add) queues io tasks instead of running them, so nothing runs until
        // the worker thread below drains the queue, by which time the screen has already been set
        // up.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io::add));
        try {
            ShubActivity activity = start(ShubActivity.class, 2025, Calendar.APRIL, 1);
            TabLayout tabs = activity.findViewById(R.id.tab_layout);
            RecyclerView list = activity.findViewById(R.id.shub_recycler_view);
            // The worker runs the tasks in order and keeps going while earlier tasks queue new
            // ones. join makes sure all of them are done before the looper is pumped to deliver
            // the results.
            Thread worker = new Thread(() -> {
                while (!io.isEmpty()) io.remove(0).run();
            });
            worker.start();
            worker.join();
            settle(() -> tabs.getSelectedTabPosition() == 1 && list.getAdapter().getItemCount() == 1);
            // Exactly one build was recorded, and it ran off the main thread; a second build or a
            // build on the main thread would change this list.
            assertEquals(Arrays.asList(false), onMainThread);
        } finally {
            helper.set(repository, given);
        }
    }

    @Test
    public void shubhMuhuratOpensOnTheNamedCategoryAndShowsTheNoDataTextForAnEmptyMonth() {
        // The trampoline io scheduler is installed before the activity is built so that the month
        // loads synchronously.
        deliverBeforeFirstFrame();
        ShubActivity activity = start(ShubActivity.class, 2025, Calendar.APRIL, 1);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        RecyclerView list = activity.findViewById(R.id.shub_recycler_view);
        // A "name" of 1 selects the second category, which holds a single day in the chosen month.
        settle(() -> tabs.getSelectedTabPosition() == 1 && list.getAdapter().getItemCount() == 1);
        // The one griha-pravesh day of April 2025.
        List<String> shown = rows(list);
        assertTrue(shown.get(0), shown.get(0).startsWith("30 Wednesday"));
        assertTrue(shown.get(0), shown.get(0).contains("05:50 AM to 02:14 PM"));

        // Switching to the first category reloads the adapter with that category's four days of
        // the same month.
        tabs.getTabAt(0).select();
        settle(() -> list.getAdapter().getItemCount() == 4);

        tabs.getTabAt(1).select();
        ((Spinner) activity.findViewById(R.id.month_spinner)).setSelection(Calendar.JUNE);
        View noData = activity.findViewById(R.id.no_data_view);
        // Both conditions are checked in one wait, because the no-data view and the list may
        // change visibility in separate frames.
        settle(() -> noData.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
    }

    @Test
    public void shubhMuhuratWithoutExtrasOpensOnTheCurrentMonth() {
        deliverBeforeFirstFrame();
        // With no intent extras the screen falls back to the current month. The assert reads
        // Calendar.getInstance() the same way, so the two could only differ if the month rolled
        // over during the test.
        ShubActivity activity = Robolectric.buildActivity(ShubActivity.class).setup().get();
        settle(() -> true);
        assertEquals(Calendar.getInstance().get(Calendar.MONTH),
                ((Spinner) activity.findViewById(R.id.month_spinner)).getSelectedItemPosition());
    }

    @Test
    public void shubhMuhuratFragmentShowsTheMonthsDaysOfItsFirstCategory() {
        deliverBeforeFirstFrame();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A bare AppCompatActivity hosts the fragment in android.R.id.content, and commitNow
        // attaches it synchronously so that findViewById finds its list at once.
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, ShubMuhuruthFragment.newInstance(2025, Calendar.APRIL, 0)).commitNow();
        RecyclerView list = host.findViewById(R.id.list_tab);
        // Category index 0 gives the fragment four days, the same count the activity's first tab
        // shows for that month.
        settle(() -> list.getAdapter().getItemCount() == 4);
        List<String> shown = rows(list);
        assertTrue(shown.get(0), shown.get(0).startsWith("16 Wednesday"));
    }
}
