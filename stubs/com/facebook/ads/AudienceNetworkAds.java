// Stand-in for com.facebook.ads.AudienceNetworkAds from Facebook Audience Network, which no
// registry here serves: initialising contacts nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
