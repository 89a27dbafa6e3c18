/*
 * Runs on WorkManager's background thread, builds one RemoteViews tree and pushes it to every
 * widget id of GridWidgetProvider.
 */
package com.midanor.samvat;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.Utility;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Redraws every placed calendar-grid widget with this month's grid from CalendarGridProvider, one
 * row of seven cells a week; padding cells stay blank.
 */
public class GridWidgetUpdateWorker extends Worker {

    public GridWidgetUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // The current month, from the device clock and the default time zone.
        Calendar month = Calendar.getInstance();
        ArrayList<?> days = new CalendarGridProvider(context).getCalendarGrid(month);
        RemoteViews views = new RemoteViews(context.getPackageName(), LayoutIds2.widget_grid);
        views.setTextViewText(ViewIds.widget_month, Utility.getDate(month, "MMMM yyyy"));
        // Clears rows left from earlier runs so they do not pile up under the new ones.
        views.removeAllViews(ViewIds.widget_grid);
        // Only whole weeks are drawn: 35 cells give five rows, and 38 also give five rows, with
        // the last three cells dropped.
        for (int week = 0; week + 7 <= days.size(); week += 7) {
            RemoteViews row = new RemoteViews(context.getPackageName(), LayoutIds2.widget_grid_row);
            for (int i = week; i < week + 7; i++) {
                int day = ((CalendarDay) days.get(i)).getDay();
                RemoteViews cell = new RemoteViews(context.getPackageName(), LayoutIds2.widget_grid_cell);
                // A day of 0 gets empty text; any other day gets its number.
                cell.setTextViewText(ViewIds.widget_grid_cell, day == 0 ? "" : String.valueOf(day));
                row.addView(ViewIds.widget_grid_row, cell);
            }
            views.addView(ViewIds.widget_grid, row);
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Every placed instance receives the same views.
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, GridWidgetProvider.class)), views);
        return Result.success();
    }
}
