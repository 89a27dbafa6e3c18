/*
 * Holds the data of one month grid cell: day number, month, year, column index, panchang, festival
 * names, shub muhurat list and grouped holidays. MonthBuilder fills real days through the setters
 * and leaves padding cells at their defaults. CalendarAdapter reads these values to draw each
 * cell.
 */
package com.midanor.samvat;

import com.midanor.samvat.panchang.PanchangBeen;

import java.util.List;

public class CalendarDay {
    PanchangBeen panchang;
    private List festivals;
    private List shubMuhurats;
    private HolidayGroups holidayInfo;
    private int month;
    private int year;
    /**
     * 0 marks a padding cell; real days run from 1 to the month's length.
     */
    private int day = 0;
    private boolean isAd = false;
    private boolean isMarked = false;
    private boolean isFlagged = false;
    private boolean isPinned = false;
    /**
     * Grid column from 0 to 6, set by MonthBuilder; padding cells keep 0.
     */
    private int weekDayIndex;

    int getWeekDay() {
        return weekDayIndex;
    }

    public int getDay() {
        return day;
    }

    public List getFestivals() {
        return festivals;
    }

    public HolidayGroups getHolidayInfo() {
        return holidayInfo;
    }

    public int getMonth() {
        return month;
    }

    public PanchangBeen getPanchang() {
        return panchang;
    }

    public List getShubMuhurats() {
        return shubMuhurats;
    }

    public int getYear() {
        return year;
    }

    boolean isAd() {
        return isAd;
    }

    void setWeekDay(int weekDayIndex) {
        this.weekDayIndex = weekDayIndex;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFestivals(List festivals) {
        this.festivals = festivals;
    }

    public void setHolidayInfo(HolidayGroups holidayInfo) {
        this.holidayInfo = holidayInfo;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPanchang(PanchangBeen panchang) {
        this.panchang = panchang;
    }

    public void setShubMuhurats(List shubMuhurats) {
        this.shubMuhurats = shubMuhurats;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
