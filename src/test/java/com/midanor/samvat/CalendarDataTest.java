/*
 * Exercises the CalendarRepository singleton against fixed dates: month grids, single-day
 * panchang, holiday groups, muhurats, fasting days, stored emojis, the widget grid, and a
 * promotion served by LocalApiServer. Apart from the holiday test that asks for today on purpose,
 * the expectations are fixed calendar facts. Raw lists from the repository are cast element by
 * element to their bean types.
 */
package com.midanor.samvat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.midanor.samvat.emoji.EmojiBean;
import com.midanor.samvat.mainFeatures.holiday.HolidaysDaysBean;
import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubMuhuruthBean;
import com.midanor.samvat.panchang.PanchangBeen;
import com.midanor.samvat.promotionData.AppPromotionData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import localapi.LocalApiServer;
import localapi.PromotionsRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The calendar data of jobs 2, 3, 4, 11, 12, 13 and 15, read through CalendarRepository. */
@RunWith(AppTestRunner.class)
public class CalendarDataTest {
    private final CalendarRepository repository = CalendarRepository.getInstance();

    private static List<String> titles(List holidays) {
        List<String> titles = new ArrayList<>();
        for (Object holiday : holidays) {
            titles.add(((HolidaysDaysBean) holiday).getTitle());
        }
        return titles;
    }

    /**
     * Returns the first cell in grid order with that day number; a missing day fails the test with
     * the number in the message.
     */
    private static CalendarDay cell(List days, int day) {
        for (Object cell : days) {
            if (((CalendarDay) cell).getDay() == day) {
                return (CalendarDay) cell;
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    @Test
    public void monthDaysLineUpWithTheirWeekdaysAndCarryTithiAndFestivals() {
        // 1 March 2025 is a Saturday: six padding cells, then 31 days, padded to six weeks.
        ArrayList days = repository.getMonthDays(new GregorianCalendar(2025, Calendar.MARCH, 1));
        // Six leading cells plus 31 days make 37, rounded up to six full weeks, or 42 cells.
        assertEquals(42, days.size());
        // Index 5, the last leading cell, carries day 0, and day d sits at index 5 + d, so 1 March
        // is at index 6.
        assertEquals(0, ((CalendarDay) days.get(5)).getDay());
        for (int day = 1; day <= 31; day++) {
            CalendarDay cell = (CalendarDay) days.get(5 + day);
            assertEquals(day, cell.getDay());
            // DAY_OF_WEEK minus one numbers Sunday 0 to Saturday 6, matching getWeekDay; 1 March,
            // a Saturday (7), gives 6.
            int weekday = new GregorianCalendar(2025, Calendar.MARCH, day).get(Calendar.DAY_OF_WEEK) - 1;
            assertEquals(weekday, cell.getWeekDay());
            assertFalse(cell.getPanchang().getTithi().isEmpty());
        }
        // Holi falls on the Purnima of 14 March and Ugadi on 30 March; 5 March has no festival, so
        // its list is empty rather than null.
        assertEquals("Purnima", cell(days, 14).getPanchang().getTithi().get(0));
        assertTrue(cell(days, 14).getFestivals().contains("Holi"));
        assertTrue(cell(days, 30).getFestivals().contains("Ugadi"));
        assertTrue(cell(days, 5).getFestivals().isEmpty());
    }

    @Test
    public void oneDaysPanchangForKnownDays() {
        // Holi, 14 March 2025: full moon at sunrise; sunrise in Hyderabad near 06:24.
        PanchangBeen holi = repository.getPanchangByDay(new GregorianCalendar(2025, Calendar.MARCH, 14));
        // The patterns accept three minutes either side of the expected times, leaving room for
        // small differences in the computed times. The value itself is the failure message.
        assertTrue(holi.getSunrise().get(0), holi.getSunrise().get(0).matches("06:2[1-7] AM"));
        assertTrue(holi.getSunset().get(0), holi.getSunset().get(0).matches("06:2[2-8] PM"));
        assertEquals("Purnima", holi.getTithi().get(0));
        assertEquals("Shukla Paksha", holi.getPaksha().get(0));
        // Index 1 of the month list is the amanta month and index 0 the purnimanta one, as the
        // next day's pair shows.
        assertEquals("Phalguna", holi.getChandramasa().get(1));
        assertEquals("1946 Krodhi", holi.getShakaSamvat().get(0));
        // The next day is Krishna Paksha: the purnimanta month has moved on, the amanta has not.
        PanchangBeen next = repository.getPanchangByDay(new GregorianCalendar(2025, Calendar.MARCH, 15));
        assertEquals("Chaitra", next.getChandramasa().get(0));
        assertEquals("Phalguna", next.getChandramasa().get(1));
        // Ugadi starts Shaka 1947, and 2026 has an adhika Jyeshtha.
        assertEquals("1947 Vishvavasu", repository.getPanchangByDay(new GregorianCalendar(2025, Calendar.MARCH, 30))
                .getShakaSamvat().get(0));
        assertEquals("Adhika Jyeshtha", repository.getPanchangByDay(new GregorianCalendar(2026, Calendar.MAY, 20))
                .getChandramasa().get(1));
        // 4 December 2025: the full moon begins and ends between two sunrises.
        PanchangBeen skipped = repository.getPanchangByDay(new GregorianCalendar(2025, Calendar.DECEMBER, 4));
        // The two Purnima days get different second local_date entries, and this day also carries
        // Purnima among its festivals.
        assertEquals("15", skipped.getLocal_date().get(1));
        assertTrue(skipped.getFestivals().contains("Purnima"));
        assertEquals("0", holi.getLocal_date().get(1));
        assertEquals("Purnima", repository.getPanchangJson(new GregorianCalendar(2025, Calendar.MARCH, 14))
                .optJSONArray("tithi").optString(0));
    }

    @Test
    public void monthHolidaysComeInFourGroupsAndEachLandsOnItsDay() {
        List groups = repository.getMonthHolidays(new GregorianCalendar(2025, Calendar.OCTOBER, 1));
        // As the per-day lists below show, National Unity Day is an observance and Vijayadashami a
        // festival. Gandhi Jayanti, being both a public and a bank holiday, appears in two groups.
        assertEquals(4, groups.size());
        assertTrue(titles((List) groups.get(0)).contains("National Unity Day"));
        assertTrue(titles((List) groups.get(1)).contains("Vijayadashami"));
        assertTrue(titles((List) groups.get(2)).contains("Gandhi Jayanti"));
        assertTrue(titles((List) groups.get(3)).contains("Gandhi Jayanti"));

        ArrayList days = repository.getMonthDays(new GregorianCalendar(2025, Calendar.OCTOBER, 1));
        // On 2 October 2025 Gandhi Jayanti and Vijayadashami fall together, and one holiday can
        // sit in several lists at once.
        HolidayGroups second = cell(days, 2).getHolidayInfo();
        assertEquals(List.of("Gandhi Jayanti", "Vijayadashami"), titles(second.getPublicHolidays()));
        assertEquals(List.of("Vijayadashami"), titles(second.getFestivals()));
        assertEquals(List.of("Gandhi Jayanti"), titles(second.getBankHolidays()));
        assertTrue(second.getObservances().isEmpty());
        assertEquals(List.of("National Unity Day"), titles(cell(days, 31).getHolidayInfo().getObservances()));
        assertTrue(cell(days, 3).getHolidayInfo().getFestivals().isEmpty());
    }

    @Test
    public void holidaysForADayReloadUnlessItIsToday() {
        Calendar republicDay = new GregorianCalendar(2025, Calendar.JANUARY, 26);
        // The first call loads a date other than today, so the next call for today has a last list
        // to return.
        List loaded = repository.getHolidaysForDay(republicDay);
        assertTrue(titles(loaded).contains("Republic Day"));
        // For today the list is not reloaded: the last one comes back.
        assertSame(loaded, repository.getHolidaysForDay(Calendar.getInstance()));
        // After clear there is no last list, so asking for today gives null.
        repository.clear();
        assertNull(CalendarRepository.getInstance().getHolidaysForDay(Calendar.getInstance()));
    }

    @Test
    public void monthMuhuratsComeInFourCategories() {
        List lists = repository.getMonthShubData(new GregorianCalendar(2025, Calendar.JANUARY, 1));
        assertEquals(4, lists.size());
        // The fourth category is vivah, as the comparison with the day's panchang below confirms.
        List vivah = (List) lists.get(3);
        assertFalse(vivah.isEmpty());
        for (Object item : vivah) {
            ShubMuhuruthBean bean = (ShubMuhuruthBean) item;
            // Each date reads like 05 January 2025 Sunday, and each muhurat reads as a start, then
            // the word to, then an end.
            assertTrue(bean.getDate(), bean.getDate().matches("\\d\\d January 2025 \\w+"));
            assertFalse(bean.getTithi().isEmpty());
            assertFalse(bean.getNakshatra().isEmpty());
            assertTrue(bean.getMuhurat().get(0).contains(" to "));
        }
        // The same day's panchang lists it under vivah.
        ShubMuhuruthBean first = (ShubMuhuruthBean) vivah.get(0);
        int day = Integer.parseInt(first.getDate().substring(0, 2));
        PanchangBeen panchang = repository.getPanchangByDay(new GregorianCalendar(2025, Calendar.JANUARY, day));
        assertEquals(first.getMuhurat(), panchang.getVivah().get(0).getMuhurat());
        assertEquals(first.getNakshatra(), panchang.getNakshatra());
    }

    @Test
    public void fastingDaysOfAMonthInDateOrder() {
        List days = repository.getMonthFestivals(new GregorianCalendar(2025, Calendar.JANUARY, 1));
        List<String> rows = new ArrayList<>();
        for (Object day : days) {
            // toString renders each entry as date=..., a newline, then title=..., and the rows are
            // matched against that text.
            rows.add(day.toString());
        }
        assertTrue(rows.contains("date=10 January 2025 Friday,\ntitle=Vaikuntha Ekadashi"));
        assertTrue(rows.contains("date=13 January 2025 Monday,\ntitle=Purnima"));
        // Purnima on the 13th must come before Amavasya on the 29th, which is the date order the
        // test checks.
        assertTrue(rows.indexOf("date=13 January 2025 Monday,\ntitle=Purnima")
                < rows.indexOf("date=29 January 2025 Wednesday,\ntitle=Amavasya"));
    }

    @Test
    public void anEmojiStoredForADayComesBackForItsMonthUntilDeleted() {
        // Calendar months are 0-based, so APRIL is 3; the bean's third argument comes back from
        // getBeanpos.
        repository.insertEmoji(RuntimeEnvironment.getApplication(), new EmojiBean(9, 2, 12, Calendar.APRIL, 2025, 9));
        List april = repository.getEmojis(RuntimeEnvironment.getApplication(), Calendar.APRIL, 2025);
        assertEquals(1, april.size());
        assertEquals(12, ((EmojiBean) april.get(0)).getBeanpos());
        // Emojis are kept per month and year, so May 2025 shows none.
        assertTrue(repository.getEmojis(RuntimeEnvironment.getApplication(), Calendar.MAY, 2025).isEmpty());
        // The delete passes the same 9 and 2 the bean was built with, plus its month and year, and
        // leaves April empty.
        repository.deleteEmoji(RuntimeEnvironment.getApplication(), 9, Calendar.APRIL, 2025, 2);
        assertTrue(repository.getEmojis(RuntimeEnvironment.getApplication(), Calendar.APRIL, 2025).isEmpty());
    }

    @Test
    public void theWidgetGridIsNotOverwrittenByTheHomeGrid() {
        ArrayList grid = repository.requsetCalendarGrid(new GregorianCalendar(2026, Calendar.FEBRUARY, 1));
        // Building March's home grid afterwards must leave the February list untouched, so the two
        // calls return separate lists.
        repository.getMonthDays(new GregorianCalendar(2026, Calendar.MARCH, 1));
        // February 2026 starts on a Sunday and fills exactly five weeks.
        assertEquals(35, grid.size());
        // With 1 February on a Sunday the grid has no leading cells; Calendar.FEBRUARY is 1.
        assertEquals(1, ((CalendarDay) grid.get(0)).getDay());
        assertEquals(Calendar.FEBRUARY, ((CalendarDay) grid.get(0)).getMonth());
    }

    @Test
    public void theMenuPromotionGivenToTheServerReachesTheCallback() throws Exception {
        // The local server has to be running before loadPromotion asks it for data.
        LocalApiServer.start();
        // Both an exit and a menu promotion are served, and only the menu one must reach the
        // callback.
        PromotionsRoute.give("EXIT", Map.of("title", "Exit offer"));
        PromotionsRoute.give("MENU", Map.of("title", "Samvat Radio", "description", "Devotional radio",
                "appURL", "market://details?id=", "bundleId", "com.example.radio", "menuPos", 1));
        AppPromotionData[] loaded = new AppPromotionData[1];
        repository.loadPromotion(promotion -> loaded[0] = promotion);
        // Polls up to 500 × 20 ms, about ten seconds, idling the main looper each time so a
        // callback posted to it can run.
        for (int i = 0; i < 500 && loaded[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("Samvat Radio", loaded[0].getTitle());
        // The store prefix and the bundle id join into the full store link.
        assertEquals("market://details?id=com.example.radio", loaded[0].getAppURL() + loaded[0].getBundleId());
    }
}
