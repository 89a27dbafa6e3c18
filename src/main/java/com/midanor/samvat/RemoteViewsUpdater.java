/*
 * Contract for code that writes its changes into a RemoteViews.
 */
package com.midanor.samvat;

import android.widget.RemoteViews;

public interface RemoteViewsUpdater {

    void applyTo(RemoteViews views);
}
