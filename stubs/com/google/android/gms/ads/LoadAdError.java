// Stand-in for com.google.android.gms.ads.LoadAdError from Google Mobile Ads (not served here).
// Every load of the stand-in ends in this "no fill" error, delivered on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    private LoadAdError() {
        // Only a message is set; the real errors also carry a code and a domain, which this stub
        // lacks.
        super("No fill.");
    }

    /** Hands the stand-in's one answer, no fill, to a load callback on the main looper. */
    public static void postNoFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    static void postNoFill(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError()));
    }
}
