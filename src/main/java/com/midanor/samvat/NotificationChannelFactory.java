/*
 * Builds a NotificationChannel from an id, name and importance in one call.
 */
package com.midanor.samvat;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
