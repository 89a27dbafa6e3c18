// Stand-in for com.facebook.ads.AdError from Facebook Audience Network (not served here): the one
// error the stand-in gives is "no fill".
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
