/*
 * Maps a day's tithi name and festival text to integer mark kinds by case-insensitive substring
 * tests. The tests run in a fixed order and the first match wins. showExit is a separate yes/no
 * dialog for leaving the app.
 */
package com.midanor.samvat.utills;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

/**
 * Sorts a day's tithi and festivals into the kinds that the calendar marks with their own
 * background or icon. 0 means no mark.
 */
public class UiUtils {

    /** 1 Purnima, 2 Amavasya, 3 Ekadashi, 4 Chaturthi, 5 Ashtami, 8 Trayodashi (Pradosh). */
    public static int getTithyType(String tithi) {
        if (tithi == null) {
            return 0;
        }
        // Lowercases with Locale.ENGLISH so the result does not depend on the device language's
        // case rules.
        String name = tithi.toLowerCase(Locale.ENGLISH);
        // The order matters: a name containing two keywords gets the earlier one's kind.
        if (name.contains("purnima")) {
            return 1;
        } else if (name.contains("amavasya")) {
            return 2;
        } else if (name.contains("ekadashi")) {
            return 3;
        } else if (name.contains("chaturthi")) {
            return 4;
        } else if (name.contains("ashtami")) {
            return 5;
        } else if (name.contains("trayodashi")) {
            return 8;
        }
        return 0;
    }

    /** 6 Sankranti, 7 a Jayanti, 10 a Vratam, 12 any other festival of the day. */
    public static int getFestType(String festivals) {
        // Null, empty or whitespace-only text gives 0, while any other text without a keyword
        // gives 12.
        if (festivals == null || festivals.trim().isEmpty()) {
            return 0;
        }
        String names = festivals.toLowerCase(Locale.ENGLISH);
        if (names.contains("sankranti")) {
            return 6;
        } else if (names.contains("jayanti")) {
            return 7;
        } else if (names.contains("vrat")) {
            return 10;
        }
        return 12;
    }

    /** Asks before closing the app; yes finishes the activity. */
    public static void showExit(Context context, Activity activity) {
        // The cancel button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(com.midanor.samvat.samvat.R.string.exit_message)
                .setPositiveButton(com.midanor.samvat.samvat.R.string.exit, (dialog, which) -> activity.finish())
                .setNegativeButton(com.midanor.samvat.samvat.R.string.cancel, null)
                .show();
    }
}
