/*
 * Implements PurchaseUpdateListener with a body that ignores every purchase update it receives.
 */
package com.midanor.samvat

import billing.PurchaseUpdateListener

class NoOpPurchaseUpdateListener : PurchaseUpdateListener {
    override fun onPurchasesReceived(from: String?, purchases: List<*>?) {}
}
