// Stand-in for com.facebook.ads.MediaView from Facebook Audience Network (not served here): a
// plain view that layouts can hold.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
