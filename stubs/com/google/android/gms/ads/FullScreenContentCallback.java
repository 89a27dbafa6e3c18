// Stand-in for com.google.android.gms.ads.FullScreenContentCallback from Google Mobile Ads (not
// served here). The stand-in shows no ad, so it never calls these.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
