// Stand-in for com.facebook.ads.AdListener from Facebook Audience Network (not served here).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    /**
     * A no-op default here, though Audience Network makes every implementer supply it.
     */
    default void onAdClicked(Ad ad) {
    }

    default void onLoggingImpression(Ad ad) {
    }
}
