// Stand-in for com.facebook.ads.InterstitialAd from Facebook Audience Network (not served here):
// loads end in "no fill" (see NoFillAd).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {
    public InterstitialAd(Context context, String placementId) {
    }
}
