package com.midanor.samvat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import java.util.Calendar;

/**
 * Keeps one data holder for every month. getHolidays and loadHolidays both push the repository
 * result for the given month into it.
 */
class HolidayViewModel extends ViewModel {
    private v_2 holidayData;
    private final String tag = this.getClass().getSimpleName();

    {
        holidayData = new v_2();
    }

    v_2 getHolidays(Calendar calendar) {
        holidayData.n(
                CalendarRepository
                        .getInstance()
                        .getMonthHolidays(calendar)
        );

        // Every call returns the same instance.
        return holidayData;
    }

    void loadHolidays(Calendar calendar) {
        holidayData.n(
                CalendarRepository
                        .getInstance()
                        .getMonthHolidays(calendar)
        );
    }
}
