/*
 * App widget provider that performs no drawing itself and passes every refresh to
 * WidgetUpdateWorker through WorkManager. Enabling the first widget schedules a periodic refresh
 * every three hours; each onUpdate, including those raised here for time, date and time zone
 * broadcasts, enqueues a one-time refresh. Both requests are unique work with KEEP policy, so
 * repeated triggers do not stack duplicate jobs.
 */
package com.midanor.samvat;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Keep
public class CustomWidgetProvider extends AppWidgetProvider {
    public static final int KEY_REQUEST_CODE_102 = 102;
    private final String TAG = "widget_provider";

    private void initializeWidgetUpdateWorkManager() {
        // Runs every three hours after a five-second delay, and each constraint is switched off so
        // the refresh does not wait for charging, idle, battery, storage or network.
        PeriodicWorkRequest widgetUpdateWorkRequest = new PeriodicWorkRequest.Builder(WidgetUpdateWorker.class, 3, TimeUnit.HOURS)
                .setInitialDelay(5000, TimeUnit.MILLISECONDS)
                .setConstraints(
                        new Constraints.Builder()
                                .setRequiresDeviceIdle(false).setRequiresBatteryNotLow(false).setRequiredNetworkType(NetworkType.NOT_REQUIRED).setRequiresCharging(false).setRequiresStorageNotLow(false)
                                .build())
                .addTag("UpdateWidget")
                .build();
        // KEEP leaves an already scheduled periodic job untouched, so enabling widgets again does
        // not restart its timer.
        WorkManager.getInstance(CalendarApplication.getAppContext())
                .enqueueUniquePeriodicWork("UpdateWidget", ExistingPeriodicWorkPolicy.KEEP, widgetUpdateWorkRequest);
    }

    private void updateWidgetViaWorkManager() {
        // The worker receives update_widget set to true so it can tell this one-time request apart
        // from the periodic run.
        Data data = new Data.Builder()
                .putBoolean("update_widget", true)
                .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WidgetUpdateWorker.class)
                .addTag("widget_update")
                .setInputData(data)
                .build();
        // With KEEP, a request arriving while a previous widget_update is still pending is
        // dropped, so a burst of broadcasts yields one refresh.
        WorkManager.getInstance(CalendarApplication.getAppContext())
                .enqueueUniqueWork("widget_update", ExistingWorkPolicy.KEEP, request);
    }


    public void initializeWorkManager() {
        // Scheduling errors are printed and swallowed so a WorkManager failure does not break
        // widget enabling.
        try {
            initializeWidgetUpdateWorkManager();
            AppLogger.log(TAG, "work manager initialized .." );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        initializeWorkManager();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call still dispatches the standard widget broadcasts to onEnabled and
        // onUpdate; the switch below adds the clock-change cases.
        super.onReceive(context, intent);
        AppLogger.log(TAG, "widget update request..." + intent.getAction());
        // Expects every received broadcast to carry an action; a null action throws here.
        switch (Objects.requireNonNull(intent.getAction())) {
            case Intent.ACTION_TIMEZONE_CHANGED:
            case Intent.ACTION_TIME_CHANGED:
            case Intent.ACTION_DATE_CHANGED:
                AppLogger.log(TAG, "widget update request...");
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                // Collects the ids of all placed instances of this widget so onUpdate runs as it
                // would for a system update.
                int[] ids = manager.getAppWidgetIds(new ComponentName(context, CustomWidgetProvider.class));
                onUpdate(context, manager, ids);
                break;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        AppLogger.log(TAG, "widget update method called");
        // The ids are not passed on: the worker refreshes the widget as a whole, so one request
        // covers every instance.
        updateWidgetViaWorkManager();
    }

}
