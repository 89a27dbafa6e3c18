/*
 * Writes each usage event to the debug log under the AdManager tag, as the name followed by the
 * number in parentheses; logEvent(42, "share") logs "share (42)".
 */
package analytics;

import android.content.Context;
import android.util.Log;

/**
 * Logs the app's usage events: a number (often the id of the view that was used) and a name.
 */
public class AdManager {
    private static final String TAG = "AdManager";

    // Screens may create it as a field, before their context is attached: it is not used here.
    public AdManager(Context context) {
    }

    public void logEvent(int id, String name) {
        Log.d(TAG, name + " (" + id + ")");
    }
}
