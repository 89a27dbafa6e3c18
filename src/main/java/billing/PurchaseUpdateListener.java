/*
 * Declares one callback that takes a String and a raw, untyped List.
 */
package billing;

import java.util.List;

/** Told of the purchases the store reports for the user. */
public interface PurchaseUpdateListener {
    void onPurchasesReceived(String from, List purchases);
}
