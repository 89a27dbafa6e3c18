package com.midanor.samvat;

/**
 * Calendar callbacks. onYearPicked gets no day, unlike the other pick callbacks.
 */
public interface CalendarListener {
    public void onReset();
    public void onDateChanged(int year, int month , int day);
    public void onDayPicked(int year, int month , int day);
    public void onRangeStart(int year, int month, int day);
    public void onRangeEnd(int year, int month, int day);
    public void onRefresh();
    public void onMonthPicked(int year, int month , int day);
    public void onYearPicked(int year, int month);
}
