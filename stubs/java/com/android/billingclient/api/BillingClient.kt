// Stand-in for Google Play Billing (stubs/): a client that is built but never connects, so
// nothing is ever purchased and the listener is never called.
package com.android.billingclient.api

import android.content.Context

class BillingResult(val responseCode: Int, val debugMessage: String)

class Purchase(val originalJson: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(): Builder = this

        /**
         * No listener check here, while Play Billing's build() throws without a listener.
         */
        fun build(): BillingClient = BillingClient(listener)
    }

    companion object {
        @JvmStatic fun newBuilder(context: Context): Builder = Builder(context)
    }
}
