package com.midanor.samvat

import billing.PurchaseUpdateListener

class NoOpPurchaseUpdateListener : PurchaseUpdateListener {
    override fun onPurchasesUpdated(message: String?, list: List<*>?) {}
}
