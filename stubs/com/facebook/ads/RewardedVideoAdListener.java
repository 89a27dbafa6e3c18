// Stand-in for com.facebook.ads.RewardedVideoAdListener from Facebook Audience Network (not served
// here).
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();
}
