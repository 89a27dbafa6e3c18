/*
 * Passes a Calendar, which may be null, to the shared CalendarRepository instance's
 * requsetCalendarGrid and returns the list it builds as is, with no state of its own involved.
 */
package com.midanor.samvat

import android.content.Context

import java.util.Calendar

class CalendarGridProvider(private var context: Context) {

    private var items: ArrayList<Any?> = ArrayList()
    private var calendar: Calendar = Calendar.getInstance()
    private var gridItems: ArrayList<Any?> = ArrayList()

    fun getCalendarGrid(cal: Calendar?): ArrayList<*> {
        return CalendarRepository.getInstance().requsetCalendarGrid(cal)
    }
}
