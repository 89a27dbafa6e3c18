/*
 * Owns one BillingClient, built with pending purchases enabled and with its purchase callback
 * routed to onPurchasesUpdated. Every public request goes through whenReady, which runs it at once
 * on a ready client or after a successful connection. Purchase results go to the listener saved by
 * the latest launchBillingFlow. Errors go to the listener saved by the latest querySkuDetails.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

/**
 * Play Billing for a screen: finds products, launches a purchase flow, acknowledges a purchase and
 * reads the purchase history. Each request connects first when the client is not ready.
 */
public class BillingManager {

    private final BillingClient billingClient;
    /**
     * Replaced on each launchBillingFlow, so only the latest flow's listener hears of purchases.
     */
    private SkuDetailsListener purchaseListener;
    /**
     * Set only by querySkuDetails; while it is null, purchase and connection errors are not
     * reported.
     */
    private BillingErrorListener errorListener;

    public BillingManager(Activity activity) {
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Success needs all three: an OK code, a non-null list and at least one purchase. An OK
        // code with an empty list is reported as an error.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            if (purchaseListener != null) {
                purchaseListener.onSuceessPurchase(result, purchases);
            }
        } else if (errorListener != null) {
            errorListener.BillingError(String.valueOf(result.getResponseCode()), "No purchase was made");
        }
    }

    /**
     * Runs request at most once: at once when the client is ready, otherwise only if the new
     * connection reports OK. A failed setup or a disconnect drops the request.
     */
    private void whenReady(Runnable request) {
        if (billingClient.isReady()) {
            request.run();
            return;
        }
        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    request.run();
                } else if (errorListener != null) {
                    errorListener.BillingError(String.valueOf(result.getResponseCode()), result.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (errorListener != null) {
                    // A disconnect does not retry the request or reconnect here.
                    errorListener.onBillingServiceDisconnected("Billing service disconnected");
                }
            }
        });
    }

    public void querySkuDetails(String skuType, SkuDetailsListener listener, BillingErrorListener errorListener, List<String> skus) {
        // Saved before the request, so connection failures of this same call are reported to this
        // listener.
        this.errorListener = errorListener;
        whenReady(() -> billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build(),
                (result, details) -> {
                    // A null and an empty product list both go to querySkuDetailsEmpty, so success
                    // always carries at least one item.
                    if (details != null && !details.isEmpty()) {
                        listener.querySkuDetailsSuccess(result, details);
                    } else {
                        listener.querySkuDetailsEmpty(result);
                    }
                }));
    }

    public void launchBillingFlow(Activity activity, SkuDetails skuDetails, SkuDetailsListener listener) {
        // Saved before the flow starts so that onPurchasesUpdated can find it when the store
        // answers.
        purchaseListener = listener;
        whenReady(() -> billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()));
    }

    public void acknowledgePurchase(Purchase purchase, AcknowledgeListener listener) {
        whenReady(() -> billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                result -> {
                    // Any non-OK code becomes acknowledge_fail, which carries no code or message.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        listener.acknowledge_success(purchase, result);
                    } else {
                        listener.acknowledge_fail();
                    }
                }));
    }

    public void queryPurchaseHistory(PurchaseHistoryListener listener) {
        // Only in-app products are queried here; subscription history is not read.
        whenReady(() -> billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, (result, records) -> {
            // A null record list counts as failure even with an OK code.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && records != null) {
                listener.onHistorySuccess(result, records);
            } else {
                listener.onHistoryFails(result.getDebugMessage());
            }
        }));
    }

    public void release() {
        billingClient.endConnection();
    }
}
