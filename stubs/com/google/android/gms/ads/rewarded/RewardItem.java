// Stand-in for com.google.android.gms.ads.rewarded.RewardItem from Google Mobile Ads (not served
// here): the app reads nothing from a reward.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the real interface's getAmount and getType.
 */
public interface RewardItem {
}
