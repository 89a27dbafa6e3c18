/*
 * Holds four raw lists of holiday entries, one per category. Each setter stores the caller's list
 * reference as it is and each getter returns that same reference, so a field stays null until its
 * setter has run.
 */
package com.midanor.samvat;

import java.util.List;

public class HolidayGroups {
    private List publicHolidays;
    private List bankHolidays;
    private List observances;
    private List festivals;

    public List getBankHolidays() {
        return bankHolidays;
    }

    public List getPublicHolidays() {
        return publicHolidays;
    }

    public List getObservances() {
        return observances;
    }

    public List getFestivals() {
        return festivals;
    }

    public void setBankHolidays(List bankHolidays) {
        this.bankHolidays = bankHolidays;
    }

    public void setPublicHolidays(List publicHolidays) {
        this.publicHolidays = publicHolidays;
    }

    public void setObservances(List observances) {
        this.observances = observances;
    }

    public void setFestivals(List festivals) {
        this.festivals = festivals;
    }
}
