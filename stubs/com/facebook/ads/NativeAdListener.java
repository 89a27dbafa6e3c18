// Stand-in for com.facebook.ads.NativeAdListener from Facebook Audience Network (not served here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    /**
     * Abstract in Audience Network, not a default.
     */
    default void onMediaDownloaded(Ad ad) {
    }
}
