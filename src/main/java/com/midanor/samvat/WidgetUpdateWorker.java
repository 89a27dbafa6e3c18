/*
 * Background work that rebuilds the panchang widget and pushes it to every placed instance of
 * CustomWidgetProvider. doWork calls refreshWidgets, which asks PanchangUtils for the widget
 * RemoteViews and hands them to updateWidgets through a callback.
 */
package com.midanor.samvat;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.midanor.samvat.panchang.PanchangUtils;

public class WidgetUpdateWorker extends Worker {

    private final Context appContext;
    private final String workerTag = "widgetupdateworker";

    public WidgetUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.appContext = context;
    }

    @Override
    public Result doWork() {
        Log.d("teach", "1");
        refreshWidgets();
        Log.d("teach", "2");
        // Success is returned whatever happened, because refreshWidgets catches its own
        // exceptions.
        return Result.success();
    }

    private void refreshWidgets() {
        try {
            AppLogger.log(workerTag, "widget remote_config_updated from worker...");
            Log.d("teach", "3");
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(appContext);
            ComponentName thisWidget = new ComponentName(appContext, CustomWidgetProvider.class);
            // The callback receives the built RemoteViews together with the manager and component
            // captured here.
            PanchangUtils.getPanchangWidget(appContext, views -> updateWidgets(appWidgetManager, thisWidget, views));
        } catch (Exception e) {
            Log.d("exp", e.toString());
        }
    }

    private static void updateWidgets(AppWidgetManager appWidgetManager, ComponentName thisWidget, RemoteViews views) {
        // Every instance gets the same views; with no widgets placed, the id array is empty.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        appWidgetManager.updateAppWidget(allWidgetIds, views);
        Log.d("reach", "4");
    }
}
