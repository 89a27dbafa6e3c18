// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener from Google Mobile Ads (not
// served here). The stand-in never calls it.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
