/*
 * Holds one fasting entry: the stored date text, a title, and the full date, day and weekday
 * strings that the adapter derives from the date for display. The fields are public and also
 * reachable through setters.
 */
package com.midanor.samvat.mainFeatures.fasting;

public class FastingHelper {

    public String date;
    public String day;
    public String title;
    public String fullDate;
    public String weekday;

    public int number;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getTitle() {
        // Returns the title trimmed, so "  Purnima " becomes "Purnima". A null or empty title is
        // returned as is.
        if (title != null && title.length() > 0)
            return title.trim();
        else return title;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
    }

    public void setNumber(int num) {
        number = num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    @Override
    public String toString() {
        // Lists only date and title; the derived display fields are left out.
        return "date=" + date + ",\ntitle=" + title;
    }
}
