/*
 * Taps the buy button of the premium sale screen with and without a paid test purchase queued in
 * BillingClient. It then checks the premium flag in PremiumHelper, the latest toast, and whether
 * the screen finishes. The @After call with no purchases empties the queue so that a paid purchase
 * cannot carry over into the next test.
 */
package com.midanor.samvat.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.samvat.Strings;
import com.midanor.samvat.samvat.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import ads.PremiumHelper;

@RunWith(AppTestRunner.class)
public class PremiumSaleTest {

    @After
    public void clearPurchases() {
        BillingClient.setTestPurchases();
    }

    @Test
    public void buyingUnpaidLeavesPremiumOffAndSaysSo() {
        PremiumSaleActivity activity = Robolectric.buildActivity(PremiumSaleActivity.class).setup().get();
        activity.findViewById(ViewIds.buy_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(PremiumHelper.getInstance(activity).isPremium());
        assertEquals("No purchase was made", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidPurchaseIsAcknowledgedAndTurnsPremiumOn() {
        // The purchase's isAcknowledged is checked after the flow, so acknowledging it is part of
        // what the buy button does.
        Purchase paid = new Purchase("GPA.1", "shop.premium", "token-1", System.currentTimeMillis());
        BillingClient.setTestPurchases(paid);
        PremiumSaleActivity activity = Robolectric.buildActivity(PremiumSaleActivity.class).setup().get();
        activity.findViewById(ViewIds.buy_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(paid.isAcknowledged());
        assertTrue(PremiumHelper.getInstance(activity).isPremium());
        assertEquals(activity.getString(Strings.purchaseSuccess), ShadowToast.getTextOfLatestToast());
        // A successful purchase closes the screen; the unpaid case does not check this.
        assertTrue(activity.isFinishing());
    }
}
