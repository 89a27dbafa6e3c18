/*
 * Adds no state; launchPurchaseFlow only forwards to launchBillingFlow, so the listener it takes
 * receives the purchase result.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

/** The home screen's name for {@link BillingManager}. */
public class BillingHelper extends BillingManager {

    public BillingHelper(Activity activity) {
        super(activity);
    }

    public void launchPurchaseFlow(Activity activity, SkuDetails skuDetails, SkuDetailsListener listener) {
        launchBillingFlow(activity, skuDetails, listener);
    }
}
