/*
 * Checks buying and restoring the premium product through BillingClient.setTestPurchases, which
 * decides which purchases the billing flow reports. The After method clears that list, so no
 * test's purchase carries into the next one. open builds ProPurchaseActivity with a kundali
 * landing page. A buy with no reported purchase must leave premium off and show a toast. A paid
 * buy or a restore must turn premium on and continue to KundaliDashBoardActivity.
 */
package com.midanor.samvat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.midanor.samvat.kundali.ui.dashboard.KundaliDashBoardActivity;
import com.midanor.samvat.samvat.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import ads.PremiumHelper;
import localapi.LocalApiServer;
import localapi.PurchaseRoutes;

/** Job 22: buying and restoring pro through the billing stand-in. */
@RunWith(AppTestRunner.class)
public class ProPurchaseTest {

    @After
    public void clearPurchases() {
        // Called with no arguments, so the next test starts with no reported purchases.
        BillingClient.setTestPurchases();
    }

    private ProPurchaseActivity open() {
        Intent intent = new Intent().putExtra("landingPage", "kundali");
        // The component is fixed by package and class name. The kundali landingPage extra is the
        // one these tests pair with ending on KundaliDashBoardActivity.
        intent.setClassName("com.samvatcalander.telugu", ProPurchaseActivity.class.getName());
        return Robolectric.buildActivity(ProPurchaseActivity.class, intent).setup().get();
    }

    private void tap(ProPurchaseActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Results of the click may be posted to the main looper, so it is drained before anything
        // is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buyingUnpaidLeavesPremiumOffAndSaysSo() {
        ProPurchaseActivity activity = open();
        tap(activity, ViewIds.buyPremium);
        assertFalse(PremiumHelper.getInstance(activity).isPremium());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No purchase was made"));
    }

    @Test
    public void aPaidPurchaseIsPostedAcknowledgedAndTurnsPremiumOn() throws Exception {
        LocalApiServer.start();
        // The count of recorded purchases is taken first. The new record is then read at that
        // index, whatever earlier tests left in the list.
        int before = PurchaseRoutes.purchases().size();
        Purchase paid = new Purchase("GPA.3", "shop.premium", "token-3", System.currentTimeMillis());
        BillingClient.setTestPurchases(paid);
        ProPurchaseActivity activity = open();
        tap(activity, ViewIds.buyPremium);
        // The post to the server completes asynchronously, so the list is polled every 50 ms for
        // up to about five seconds.
        for (int i = 0; i < 100 && PurchaseRoutes.purchases().size() == before; i++) {
            Thread.sleep(50);
        }
        assertEquals("token-3", PurchaseRoutes.purchases().get(before).get("purchaseToken").getAsString());
        // The same Purchase object handed to the billing list must come back acknowledged, showing
        // the flow acknowledged it after the post.
        assertTrue(paid.isAcknowledged());
        assertTrue(PremiumHelper.getInstance(activity).isPremium());
        assertEquals(KundaliDashBoardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restoreFindsThePurchaseInHistory() {
        // Restore needs no buy click: the purchase only has to be in the reported history, and it
        // must turn on the kundali premium flag.
        BillingClient.setTestPurchases(new Purchase("GPA.4", "shop.premium", "token-4", System.currentTimeMillis()));
        ProPurchaseActivity activity = open();
        tap(activity, ViewIds.restorePurchase);
        assertTrue(PremiumHelper.getInstance(activity).isKundaliPremium());
        assertEquals(KundaliDashBoardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
