/*
 * Runs the same refresh as WidgetUpdateWorker under its own worker class; the constructor only
 * hands its arguments to the parent.
 */
package com.midanor.samvat;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * The panchang widget's refresh as the screens enqueue it: the same work as WidgetUpdateWorker.
 */
public class PanWidgetUpdateWorker extends WidgetUpdateWorker {

    public PanWidgetUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
