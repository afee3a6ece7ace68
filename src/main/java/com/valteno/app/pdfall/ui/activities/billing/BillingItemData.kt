/*
 * Holds one store item for the billing screen: id, availability, price in micros, currency,
 * display text and free-trial details.
 */
package com.valteno.app.pdfall.ui.activities.billing

data class BillingItemData(
    val sku: String,
    val isAvailable: Boolean,
    val price: Long,
    val currency: String,
    val formattedPrice: String,
    val freeTrialType: String = "",
    val freeTrialDuration: Int = 0,
) {
    companion object {
        /**
         * Unavailable placeholder with zero price, used until real product details arrive.
         */
        fun empty(): BillingItemData {
            return BillingItemData(
                sku = "",
                isAvailable = false,
                price = 0,
                currency = "",
                formattedPrice = ""
            )
        }
    }
}
