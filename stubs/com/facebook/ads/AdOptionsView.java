// Stand-in for com.facebook.ads.AdOptionsView from Facebook Audience Network (not served here): an
// empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
    }
}
