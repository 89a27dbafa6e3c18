/*
 * Keeps one MutableLiveData for the lifetime of the view model. getHolidays and loadHolidays both
 * replace its value with the repository's holidays for the given month, but only getHolidays
 * returns it for observing. setValue must be called on the main thread.
 */
package com.midanor.samvat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

class HolidayViewModel extends ViewModel {
    private MutableLiveData holidayData;
    private final String tag = this.getClass().getSimpleName();

    {
        holidayData = new MutableLiveData();
    }

    MutableLiveData getHolidays(Calendar calendar) {
        holidayData.setValue(
                CalendarRepository
                        .getInstance()
                        .getMonthHolidays(calendar)
        );

        return holidayData;
    }

    void loadHolidays(Calendar calendar) {
        holidayData.setValue(
                CalendarRepository
                        .getInstance()
                        .getMonthHolidays(calendar)
        );
    }
}
