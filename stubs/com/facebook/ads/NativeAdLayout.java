// Stand-in for com.facebook.ads.NativeAdLayout from Facebook Audience Network (not served here): a
// plain frame that layouts can hold.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
