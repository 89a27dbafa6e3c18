/*
 * Static wrappers over android.util.Log: log writes at info level, debug at debug level and
 * logError at error level.
 */
package com.midanor.samvat;

import android.util.Log;

/** The app's log, under the caller's tag. */
public class AppLogger {

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
