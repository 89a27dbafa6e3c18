/*
 * Turns a date into the cells of that month's grid. It adds blank leading cells up to the first
 * day's column, one CalendarDay per date that has panchang data, then blank trailing cells up to
 * 35 or 42. The month's holidays are loaded once per build from CalendarRepository and handed out
 * day by day, and each match is removed from its category list. One Calendar and one list are
 * reused, so each getMonthDays call resets both and returns that same list.
 */
package com.midanor.samvat;

import com.midanor.samvat.mainFeatures.holiday.HolidaysDaysBean;
import com.midanor.samvat.panchang.PanchangBeen;
import com.midanor.samvat.utills.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MonthBuilder {
    private ArrayList days = new ArrayList<>();
    /**
     * Shared by every step; each build resets only its year, month and day, and firstDayOfWeek is
     * Sunday.
     */
    private final Calendar calendar;
    private List monthHolidays = new ArrayList<>();
    private List pendingList = new ArrayList<>();

    MonthBuilder() {
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
    }

    private void loadMonthHolidays() {
        monthHolidays = CalendarRepository.getInstance().getMonthHolidays(calendar);
    }

    /**
     * monthHolidays holds four category lists, indexed 0 observances, 1 festivals, 2 bank holidays
     * and 3 public holidays, as buildHolidayGroups reads them. Each raw date is shifted by the
     * default zone's offset before its calendar fields are compared.
     */
    private List takeHolidaysForDay(Calendar date, int listIndex) {
        List foundHolidays = new ArrayList<>();

        if (monthHolidays != null && !monthHolidays.isEmpty()) {
            List categoryList = (List) monthHolidays.get(listIndex);

            if (categoryList != null) {
                Calendar comparisonDate = Calendar.getInstance();

                for (HolidaysDaysBean holidayBean : (List<HolidaysDaysBean>) categoryList) {
                    if (holidayBean.getRawdate() == null) {
                        continue;
                    }

                    TimeZone timeZone = TimeZone.getDefault();
                    Date holidayDate = Utility.getDate(holidayBean.getRawdate());
                    holidayDate.setTime(holidayDate.getTime() + timeZone.getOffset(holidayDate.getTime()));
                    comparisonDate.setTime(holidayDate);

                    if (date.get(Calendar.YEAR) == comparisonDate.get(Calendar.YEAR)
                            && date.get(Calendar.MONTH) == comparisonDate.get(Calendar.MONTH)
                            && date.get(Calendar.DAY_OF_MONTH) == comparisonDate.get(Calendar.DAY_OF_MONTH)) {
                        foundHolidays.add(holidayBean);
                        continue;
                    }

                    // Scanning stops at the first holiday later in the same month and year, which
                    // relies on each category list being in date order.
                    if (date.get(Calendar.YEAR) == comparisonDate.get(Calendar.YEAR)
                            && date.get(Calendar.MONTH) == comparisonDate.get(Calendar.MONTH)
                            && date.get(Calendar.DAY_OF_MONTH) < comparisonDate.get(Calendar.DAY_OF_MONTH)) {
                        break;
                    }
                }

                // Matched entries are removed, so later days of the month scan shorter lists.
                categoryList.removeAll(foundHolidays);
                return foundHolidays;
            }
        }

        return foundHolidays;
    }

    private List collectShubMuhurats(PanchangBeen panchang) {
        List result = new ArrayList<>();
        result.add(panchang.getVehicle());
        result.add(panchang.getGrihaPravesh());
        result.add(panchang.getProperty());
        result.add(panchang.getVivah());
        return result;
    }

    private HolidayGroups buildHolidayGroups(Calendar currentDate) {
        HolidayGroups holidayGroups = new HolidayGroups();
        holidayGroups.setObservances(takeHolidaysForDay(currentDate, 0));
        holidayGroups.setFestivals(takeHolidaysForDay(currentDate, 1));
        holidayGroups.setBankHolidays(takeHolidaysForDay(currentDate, 2));
        holidayGroups.setPublicHolidays(takeHolidaysForDay(currentDate, 3));
        return holidayGroups;
    }

    private void populateMonth() {
        loadMonthHolidays();
        addLeadingCells();
        addMonthDays();
        padToFullWeeks();
    }

    private void resetToMonth(Calendar source) {
        calendar.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        days.clear();
    }

    private void addMonthDays() {
        Calendar dayDate;
        for (int day = 1; day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            CalendarDay calendarDay = new CalendarDay();
            dayDate = Calendar.getInstance();
            dayDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), day);
            calendarDay.setDay(day);
            calendarDay.setMonth(dayDate.get(Calendar.MONTH));
            calendarDay.setYear(dayDate.get(Calendar.YEAR));
            calendarDay.setWeekDay(firstCellOffset(day));
            calendarDay.setPanchang(CalendarRepository.getInstance().getPanchangByDay(dayDate));

            // Days without panchang data are left out of the grid entirely and get no holiday
            // lookup.
            if (calendarDay.getPanchang() != null) {
                calendarDay.setFestivals(calendarDay.getPanchang().getFestivals());
                calendarDay.setHolidayInfo(buildHolidayGroups(dayDate));
                calendarDay.setShubMuhurats(collectShubMuhurats(calendarDay.getPanchang()));
                days.add(calendarDay);
            }
        }
    }

    /**
     * Fewer than 35 cells pad to 35 and more than 35 pad to 42, while exactly 35 cells or an empty
     * list stay as they are. For example, 3 leading cells and 31 days make 34, padded to 35; 5 and
     * 31 make 36, padded to 42.
     */
    private void padToFullWeeks() {
        if (days.size() > 0 && days.size() < 35) {
            addEmptyCells(5 * 7);
        }

        if (days.size() > 0 && days.size() > 35) {
            addEmptyCells(6 * 7);
        }
    }

    private void addEmptyCells(int fullCellCount) {
        for (int index = days.size(); index < fullCellCount; index++) {
            days.add(new CalendarDay());
        }
    }

    private void addLeadingCells() {
        // With a first weekday of 3 this adds three blank cells; adding 7 keeps the count from
        // going negative for values down to -7.
        int leadingCellCount = (7 + Utility.getFirstWeekDayOfMonth(calendar)) % 7;

        for (int index = 0; index < leadingCellCount; index++) {
            days.add(new CalendarDay());
        }
    }

    /**
     * Column of a date: with a first weekday of 3, day 1 is column 3 and day 5 is (7 + 3 + 4) % 7
     * = 0.
     */
    private int firstCellOffset(int currentDay) {
        return (7 + Utility.getFirstWeekDayOfMonth(calendar) + (currentDay - 1)) % 7;
    }

    /**
     * resetToMonth must run first, since populateMonth reads calendar for both the holidays and
     * the days.
     */
    public ArrayList getMonthDays(Calendar date) {
        resetToMonth(date);
        populateMonth();
        return days;
    }
}
