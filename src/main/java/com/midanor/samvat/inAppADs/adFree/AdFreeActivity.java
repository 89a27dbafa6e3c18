/*
 * Reuses PremiumSaleActivity's purchase screen unchanged except for its layout, which layoutId
 * swaps in.
 */
package com.midanor.samvat.inAppADs.adFree;

import com.midanor.samvat.premium.PremiumSaleActivity;
import com.midanor.samvat.samvat.LayoutIds2;

/** The ad-free offer: the premium purchase, which turns ads off, on its own screen. */
public class AdFreeActivity extends PremiumSaleActivity {

    @Override
    protected int layoutId() {
        return LayoutIds2.activity_ad_free;
    }
}
