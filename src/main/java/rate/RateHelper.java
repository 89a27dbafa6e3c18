/*
 * Keeps one launch counter in private shared preferences: appLaunched adds one to it and
 * shouldShowRating only reads it.
 */
package rate;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts app launches and says when the rate prompt is due.
 */
public class RateHelper {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_helper", Context.MODE_PRIVATE);
    }

    public static void appLaunched(Context context) {
        prefs(context).edit().putInt("launches", prefs(context).getInt("launches", 0) + 1).apply();
    }

    /** Due on the first-th launch and then every interval-th launch after it. */
    public static boolean shouldShowRating(Context context, int first, int interval) {
        int launches = prefs(context).getInt("launches", 0);
        // With first 3 and interval 5 the prompt is due at launches 3, 8 and 13. interval must be
        // positive, since a modulo by zero throws ArithmeticException.
        return launches >= first && (launches - first) % interval == 0;
    }
}
