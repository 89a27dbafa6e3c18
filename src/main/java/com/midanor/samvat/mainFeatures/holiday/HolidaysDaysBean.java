/*
 * Holds one holiday row. The raw date and title are fixed at construction. The shown date, day and
 * week texts start as null and are filled later through the setters.
 */
package com.midanor.samvat.mainFeatures.holiday;

/**
 * One holiday: rawdate is "yyyy-MM-dd"; date, day and week are the shown texts the adapter writes.
 */
public class HolidaysDaysBean {
    private final String rawdate;
    public final String title;
    private String date;
    private String day;
    private String week;

    /**
     * The constructor is package-private, so only code in this package can create instances. The
     * title can also be read directly as a public final field.
     */
    HolidaysDaysBean(String rawdate, String title) {
        this.rawdate = rawdate;
        this.title = title;
    }

    public String getRawdate() {
        return rawdate;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
