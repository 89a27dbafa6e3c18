/*
 * onUpdate ignores the widget ids it is given and enqueues one tagged work request.
 */
package com.midanor.samvat;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * The calendar-grid home-screen widget; GridWidgetUpdateWorker draws it.
 */
public class GridWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each update enqueues another request; nothing here replaces an earlier request that has
        // the same tag.
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(GridWidgetUpdateWorker.class)
                .addTag("grid_widget_update")
                .build());
    }
}
