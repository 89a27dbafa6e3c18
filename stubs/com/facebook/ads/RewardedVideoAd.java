// Stand-in for com.facebook.ads.RewardedVideoAd from Facebook Audience Network (not served here):
// loads end in "no fill" (see NoFillAd), so it never rewards.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends NoFillAd {
    public RewardedVideoAd(Context context, String placementId) {
    }
}
