// Stand-in for com.google.android.gms.ads.AdRequest from Google Mobile Ads (not served here): a
// request carries nothing, since the stand-in never fills one.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
