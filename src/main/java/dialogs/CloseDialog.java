/*
 * Shows one tutorial step as an alert that cannot be cancelled and records its name in the
 * close_dialog preferences, so canShow turns false for that name afterward. The step is marked as
 * shown before the dialog appears, so it counts as shown even if the dialog is never closed.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * One tutorial step: the title and description of the first entry, shown once per step name, with
 * a close button that reports to the listener.
 */
public class CloseDialog {
    private final Activity activity;
    private final CloseListener listener;

    public CloseDialog(Activity activity, CloseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** True while the step of this name was never shown and the activity is still running. */
    public boolean canShow(String name) {
        return !activity.isFinishing() && !activity.getSharedPreferences("close_dialog", Context.MODE_PRIVATE).getBoolean(name, false);
    }

    /**
     * Uses only the first entry of each array, so names, titleIds and descIds must each hold at
     * least one entry. views may be empty.
     */
    public void show(Activity activity, View[] views, String[] names, int[] titleIds, int[] descIds) {
        activity.getSharedPreferences("close_dialog", Context.MODE_PRIVATE).edit().putBoolean(names[0], true).apply();
        // Moves focus to the first view, when one is given, before the dialog opens.
        if (views.length > 0 && views[0] != null) views[0].requestFocus();
        new AlertDialog.Builder(activity)
                .setTitle(titleIds[0])
                .setMessage(descIds[0])
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onCloseClicked())
                .show();
    }
}
