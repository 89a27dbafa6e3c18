// Stand-in for com.facebook.ads.InterstitialAdListener from Facebook Audience Network (not served
// here).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
