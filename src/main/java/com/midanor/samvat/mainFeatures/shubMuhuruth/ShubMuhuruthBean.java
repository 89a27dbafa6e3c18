/*
 * Carries one shubh-muhurat day. The constructor fixes the English date text and the tithi,
 * nakshatra and muhurat lists. rawdate, day and week start as null until they are set. The class
 * extends BaseObservable, but its setters raise no change notification.
 */
package com.midanor.samvat.mainFeatures.shubMuhuruth;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * One shubh-muhurat day of a category. date reads "dd MMMM yyyy EEEE" in English; the adapter
 * writes the shown rawdate, day and week from it.
 */
public class ShubMuhuruthBean extends BaseObservable {
    private final String date;
    private String rawdate;
    private String day;
    private String week;
    private final List<String> tithi;
    private final List<String> nakshatra;
    private final List<String> muhurat;

    /**
     * The lists are stored as given, not copied. Any change the caller later makes to them shows
     * through the getters.
     */
    public ShubMuhuruthBean(String date, List<String> tithi, List<String> nakshatra, List<String> muhurat) {
        this.date = date;
        this.tithi = tithi;
        this.nakshatra = nakshatra;
        this.muhurat = muhurat;
    }

    public String getDate() {
        return date;
    }

    public String getRawdate() {
        return rawdate;
    }

    public void setRawdate(String rawdate) {
        this.rawdate = rawdate;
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

    public List<String> getTithi() {
        return tithi;
    }

    public List<String> getNakshatra() {
        return nakshatra;
    }

    public List<String> getMuhurat() {
        return muhurat;
    }
}
