// Stand-in for com.facebook.ads.Ad from Facebook Audience Network (not served here).
package com.facebook.ads;

public interface Ad {
}
