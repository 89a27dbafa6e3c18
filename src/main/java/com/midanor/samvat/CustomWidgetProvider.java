package com.midanor.samvat;

import B0.b_2;
import B0.d_2;
import B0.e_2;
import B0.m_2;
import B0.n_2;
import B0.q_2;
import B0.w_2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.work.Data;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Keep
public class CustomWidgetProvider extends AppWidgetProvider {
    public static final int KEY_REQUEST_CODE_102 = 102;
    private final String TAG = "widget_provider";

    private void initializeWidgetUpdateWorkManager() {
        // Uses a 3-hour interval and 5000 ms, with "UpdateWidget" as both the tag and the name it
        // is enqueued under.
        q_2 widgetUpdateWorkRequest = new q_2.a_2(WidgetUpdateWorker.class, 3, TimeUnit.HOURS)
                .f(5000, TimeUnit.MILLISECONDS)
                .e(
                        new b_2.a_2()
                                .e(false).c(false).b(m_2.NOT_REQUIRED).d(false).f(false)
                                .a())
                .a("UpdateWidget")
                .b();
        w_2.h(CalendarApplication.getAppContext())
                .e("UpdateWidget", d_2.KEEP, widgetUpdateWorkRequest);
    }

    private void updateWidgetViaWorkManager() {
        Data data = new Data.Builder()
                .putBoolean("update_widget", true)
                .build();

        // Carries update_widget=true to WidgetUpdateWorker under the name "widget_update".
        n_2 request = new n_2.a_2(WidgetUpdateWorker.class)
                .a("widget_update")
                .g(data)
                .b();
        w_2.h(CalendarApplication.getAppContext())
                .f("widget_update", e_2.KEEP, request);
    }


    /**
     * Failures are only printed, so the widget still works without the scheduled work.
     */
    public void initializeWorkManager() {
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
        // super handles the standard widget broadcasts first. The switch below only adds time,
        // date and timezone changes.
        super.onReceive(context, intent);
        AppLogger.log(TAG, "widget update request..." + intent.getAction());
        // A broadcast with no action throws here.
        switch (Objects.requireNonNull(intent.getAction())) {
            case Intent.ACTION_TIMEZONE_CHANGED:
            case Intent.ACTION_TIME_CHANGED:
            case Intent.ACTION_DATE_CHANGED:
                AppLogger.log(TAG, "widget update request...");
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                int[] ids = manager.getAppWidgetIds(new ComponentName(context, CustomWidgetProvider.class));
                // Redraws every placed instance of this widget after the clock or zone changes.
                onUpdate(context, manager, ids);
                break;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        AppLogger.log(TAG, "widget update method called");
        // The work is handed to WidgetUpdateWorker instead of drawing here, and the appWidgetIds
        // are not passed to it.
        updateWidgetViaWorkManager();
    }

}
