/*
 * Builds and shows a CloseDialog whose close handler looks up clickTag at the shared static
 * selectedIndex and routes the tag to one of two DialogCallback methods. The dialog appears only
 * when canShow accepts the first button name.
 */
package com.midanor.samvat;

import android.app.Activity;
import android.view.View;

import dialogs.CloseDialog;
import dialogs.CloseListener;

public abstract class DialogHelper {

    /**
     * Static, so every dialog built here reads the same index into clickTag.
     */
    private static int selectedIndex;

    static int getSelectedIndex() {
        return selectedIndex;
    }

    public interface DialogCallback {

        void onPanchangCardClick();
        void onTodayClick();
    }

    public static void showCloseDialog(Activity activity, DialogCallback callback, View[] buttons, String[] clickTag, String[] btnNames, int[] btnImgs, int[] btnColor) {
        CloseDialog dialog = new CloseDialog(activity, new CloseListener() {

            @Override
            public void onCloseClicked() {
                // Tags must match exactly, spacing and case included. A tag that matches neither
                // string does nothing.
                if (clickTag[getSelectedIndex()].equals("Shub Muhurth  Clicked")) {
                    callback.onPanchangCardClick();
                }
                if (clickTag[getSelectedIndex()].equals("Calendar Clicked")) {
                    callback.onTodayClick();
                }

            }
        });
        if (dialog.canShow(btnNames[0])) {
            dialog.show(activity, buttons, btnNames, btnImgs, btnColor);
        }
    }
}
