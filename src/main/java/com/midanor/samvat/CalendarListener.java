package com.midanor.samvat;

/**
 * Day detail callbacks: the holiday, panchang and fasting links and the emoji buttons.
 */
public interface CalendarListener {
    public void onPublicHolidayClick(int year, int month, int type);
    public void onObservanceClick(int year, int month, int type);
    public void onFestivalHolidayClick(int year, int month, int type);
    public void onBankHolidayClick(int year, int month, int type);
    public void onPanchangClick(int day, int month, int year);
    public void onFastingClick(int year, int month);
    public void onAddEmoji();
    public void onDeleteEmoji();
}
