/*
 * Drives the astrology subscription screen through its buttons against the test purchase list that
 * BillingClient holds. The reward button must start nothing. A plan click with no purchase set
 * must leave the screen open. Once a matching purchase is set, the same click must acknowledge the
 * purchase, show a success toast and finish the activity.
 */
package com.midanor.samvat.astrrology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.astrrology.astrologySubscription.AstrologySubscriptionActivity;
import com.midanor.samvat.samvat.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class AstrologySubscriptionTest {

    @After
    public void clearPurchases() {
        // Calling it with no arguments empties the shared test purchase list, so a purchase set in
        // one test cannot make a later test pass.
        BillingClient.setTestPurchases();
    }

    @Test
    public void aPlanIsBoughtOnlyWhenPaidAndTheRewardNeverUnlocks() {
        AstrologySubscriptionActivity activity = Robolectric.buildActivity(AstrologySubscriptionActivity.class).setup().get();
        activity.findViewById(ViewIds.reward_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // No purchase is registered yet, so this click must not complete a subscription, and the
        // activity stays open.
        activity.findViewById(ViewIds.three_month_plan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        Purchase paid = new Purchase("GPA.2", "astrology_3month", "token-2", System.currentTimeMillis());
        // The purchase is registered before the second click so that the click's purchase flow
        // finds it.
        BillingClient.setTestPurchases(paid);
        activity.findViewById(ViewIds.three_month_plan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Acknowledgement is read back from the same Purchase object that was handed to
        // BillingClient.
        assertTrue(paid.isAcknowledged());
        assertEquals("Subscription Success", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
