// Stand-in for com.google.android.gms.ads.nativead.NativeAdView from Google Mobile Ads (not served
// here): a plain frame that layouts can hold; it never shows an ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
    }

    /**
     * Does nothing here, whereas the SDK binds the ad to this view's assets.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
