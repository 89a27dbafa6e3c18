// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd from Google Mobile Ads (not served
// here): every load ends in "no fill" on the main looper, so no reward is ever earned.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        LoadAdError.postNoFill(callback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    /**
     * Never calls the listener here, whereas the SDK calls it when the user earns the reward.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
    }
}
