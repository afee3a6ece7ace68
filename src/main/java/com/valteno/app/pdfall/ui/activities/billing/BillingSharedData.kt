/*
 * Shared billing state: create builds an instance, starts its BillingManager setup with itself as
 * listener, and makes it the instance the static accessors return. After a successful setup it
 * queries two subscription products and posts each one as BillingItemData into primaryItem or
 * secondaryItem. Purchases reported by the manager or restored by a purchase query are kept in
 * purchaseDataMap, keyed by product id. Every change is written to AppSettings as JSON and
 * signalled through saveTime, and premium status is just a non-empty map once setup has started.
 */
package com.valteno.app.pdfall.ui.activities.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.valteno.app.pdfall.AppConfig
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.BillingInfo
import com.valteno.app.pdfall.BillingManager
import com.valteno.app.pdfall.Logger2
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.billing.IAPProductDetail
import com.valteno.app.pdfall.billing.PurchaseData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BillingSharedData private constructor(
    private val billingInfo: BillingInfo
) : BillingManager.ConnectionListener, BillingManager.PurchaseCallback {

    private lateinit var billingManager: BillingManager
    private var setupStarted = false

    /**
     * Posted when the product whose id equals billingInfo's primary sku loads; starts as the empty
     * placeholder.
     */
    val primaryItem = MutableLiveData(BillingItemData.empty())

    val secondaryItem = MutableLiveData(BillingItemData.empty())

    /**
     * Active purchases keyed by product id; after each store or remove it matches the JSON in
     * AppSettings.
     */
    private var purchaseDataMap = HashMap<String, PurchaseData>()

    /**
     * Wall-clock millis of the last persist, posted on every purchase change so observers hear
     * about it.
     */
    val saveTime = MutableLiveData(0L)
    private var gson = Gson()

    companion object {
        // Replaced on every create; each accessor below throws NullPointerException if create was
        // never called.
        private var currentInstance: BillingSharedData? = null

        fun create(context: Context, billingInfo: BillingInfo): BillingSharedData {
            val instance = BillingSharedData(billingInfo).apply { setupBilling(context) }
            currentInstance = instance
            return instance
        }

        fun requireInstance(): BillingSharedData = currentInstance!!

        @JvmStatic
        fun getInstance(): BillingSharedData = requireInstance()

        fun instance(): BillingSharedData = requireInstance()

        private fun onProductsLoaded(
            instance: BillingSharedData,
            productDetails: List<ProductDetails>?,
        ) {
            if (productDetails.isNullOrEmpty()) return

            for (skuDetails in productDetails) {
                if (AppConfig.getInstance().isAutoAcknowledge()) {
                    BillingManager.isFreeTrialSubscription(skuDetails)
                }

                val storeSKU = skuDetails.productId
                // Products the manager has no state for are skipped.
                val itemData = instance.buildItemData(storeSKU) ?: continue

                // Products matching neither billingInfo sku are built but never posted.
                if (instance.billingInfo.getPrimarySku() == storeSKU) {
                    instance.primaryItem.postValue(itemData)
                } else if (instance.billingInfo.getSecondarySku() == storeSKU) {
                    instance.secondaryItem.postValue(itemData)
                }
            }
        }
    }

    override fun onDisconnected() {
        Logger2.logWithTag("BillingSharedData", "onBillingServiceDisconnected")
    }

    override fun onPurchaseCancelled(purchase: Purchase) {
        val products = purchase.products
        for (sku in products) {
            removePurchase(sku)
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        val storeSKU = purchase.products[0]

        // Without product state from the manager, the purchase is dropped rather than stored.
        val embeddedProductDetail = billingManager.getProductState(storeSKU) ?: return
        val purchaseData = PurchaseData.fromPurchase(purchase, embeddedProductDetail)
        storePurchase(purchaseData)
    }

    override fun onPurchaseFailed(errorCode: Int, purchase: Purchase) {
        val products = purchase.products
        for (sku in products) {
            removePurchase(sku)
        }
    }

    /**
     * postValue lets this run off the main thread; the stored JSON replaces the whole previous
     * set.
     */
    private fun persistPurchases() {
        saveTime.postValue(System.currentTimeMillis())

        PurchaseData.mapToJson(purchaseDataMap)
            ?.also { s -> Logger2.log("savePurchaseDataMap: $s") }
        AppSettings.getInstance()
            .setPurchaseDataJson(PurchaseData.mapToJson(purchaseDataMap))
    }

    private fun setupBilling(context: Context) {
        // A repeat call only re-queries purchases when ready; the manager is built once per setup.
        if (setupStarted) {
            if (billingManager.isReady()) {
                billingManager.queryPurchases()
            }
            return
        }

        setupStarted = true
        val appConfig = AppConfig.getInstance()
        billingManager = BillingManager(
            context,
            appConfig.getBase64Key(),
            appConfig.isAutoAcknowledge(),
            this
        ).also {
            // This object is both the connection listener (constructor argument) and the purchase
            // listener, so setup results and purchase events all come back here.
            it.setPurchaseListener(this)
        }
    }

    private fun handleRestoredPurchases(purchases: List<Purchase>?) {
        purchases ?: return

        for (purchase in purchases) {
            // Owned purchases take the same path as a fresh successful purchase.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                onPurchaseSuccess(purchase)
                continue
            }

            val products = purchase.products
            for (sku in products) {
                // For other states, only skus already stored are removed, which avoids a persist
                // for unknown ones.
                if (purchaseDataMap.containsKey(sku)) {
                    removePurchase(sku)
                }
            }
        }
    }

    override fun onSetupResult(success: Boolean) {
        if (!success) {
            // Clearing the flag makes hasPurchases false and turns the purchase calls into no-ops
            // after a failed setup.
            setupStarted = false
            return
        }

        queryProducts()
    }

    private fun storePurchase(purchaseData: PurchaseData) {
        val sku = purchaseData.productId
        // Products other than the two configured in AppConfig are ignored.
        if (sku != AppConfig.getInstance().getPrimaryProductId() && sku != AppConfig.getInstance().getSecondaryProductId()) return

        purchaseDataMap[sku] = purchaseData
        persistPurchases()
    }

    private fun buildItemData(storeSku: String): BillingItemData? {
        val embeddedProductDetail = billingManager.getProductState(storeSku) ?: return null
        val freeTrial = embeddedProductDetail.isFreeTrial()

        var freeTrialType = ""
        var freeTrialDuration = 0
        // Trial type and duration stay "" and 0 unless the product is a free trial with offer
        // info.
        if (freeTrial) {
            val priceOfferInfo = embeddedProductDetail.priceOfferInfo
            val periodType = priceOfferInfo?.periodType
            if (periodType != null) {
                freeTrialType = periodType
            }

            if (priceOfferInfo != null) {
                freeTrialDuration = priceOfferInfo.duration
            }
        }

        return BillingItemData(
            sku = embeddedProductDetail.storeSku,
            isAvailable = true,
            price = (embeddedProductDetail.storeRawPrice * 1_000_000).toLong(),
            currency = embeddedProductDetail.storeCurrencyCode,
            formattedPrice = embeddedProductDetail.storePrice,
            freeTrialType = freeTrialType,
            freeTrialDuration = freeTrialDuration,
        )
    }

    private fun latestPurchase(): PurchaseData? {
        if (purchaseDataMap.isEmpty()) return null

        // Seeds with any entry and keeps the greatest expiryTime: with expiries 100 and 200 the
        // 200 entry wins, and on a tie the entry seen first stays.
        var data = purchaseDataMap.values.first()
        for ((_, purchaseData) in purchaseDataMap) {
            if (data.expiryTime < purchaseData.expiryTime) {
                data = purchaseData
            }
        }

        return data
    }

    private fun primarySkus(): MutableSet<String> {
        val skuSet = mutableSetOf<String>()
        // Only the base sku counts here; a null or blank value yields an empty set.
        val baseSku = billingInfo.getBaseSku()
        if (!baseSku.isNullOrBlank()) {
            skuSet += baseSku
        }
        return skuSet
    }

    private fun allSkus(): MutableSet<String> {
        val skuSet = mutableSetOf<String>()
        val primary = billingInfo.getPrimarySku()
        val secondary = billingInfo.getSecondarySku()
        if (!primary.isNullOrBlank()) {
            skuSet += primary
        }
        if (!secondary.isNullOrBlank()) {
            skuSet += secondary
        }
        return skuSet
    }

    private fun queryProducts() {
        // Needs both a started setup and a ready manager, otherwise the query is skipped.
        if (!setupStarted) return
        if (!billingManager.isReady()) {
            return
        }

        // Both entries use the AppConfig product id as sku and store_sku; onProductsLoaded posts
        // them only if those ids equal billingInfo's primary or secondary sku.
        val subscriptionIds = listOf(
            IAPProductDetail.fromMap(
                mapOf(
                    "sku" to AppConfig.getInstance().getPrimaryProductId(),
                    "store_sku" to AppConfig.getInstance().getPrimaryProductId(),
                    "iap_type" to 3
                )
            ),
            IAPProductDetail.fromMap(
                mapOf(
                    "sku" to AppConfig.getInstance().getSecondaryProductId(),
                    "store_sku" to AppConfig.getInstance().getSecondaryProductId(),
                    "iap_type" to 3
                )
            ),
        )
        billingManager.queryProductDetails(subscriptionIds) { productDetails -> onProductsLoaded(this, productDetails) }
    }

    private fun removePurchase(sku: String) {
        purchaseDataMap.remove(sku)
        persistPurchases()
    }

    override fun onPurchasesLoaded(purchases: List<Purchase>, checkAllSkus: Boolean) {
        // Use restored purchases to check if current purchased data is available
        val computedSkus = if (checkAllSkus) {
            allSkus()
        } else {
            primarySkus()
        }

        // Skus seen in a PURCHASED purchase are struck out, and the rest are dropped from stored
        // data. With candidates {A, B} and only A purchased, B is removed.
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            for (sku in purchase.products) {
                computedSkus.remove(sku)
            }
        }

        for (missingSku in computedSkus) {
            removePurchase(missingSku)
        }

        handleRestoredPurchases(purchases)
    }

    val isPremium: Boolean get() = hasPurchases

    val hasPurchases: Boolean
        get() {
            // False before setup starts or after a failed setup, whatever is stored.
            if (!setupStarted) return false
            return purchaseDataMap.isNotEmpty()
        }

    fun startPurchase(
        activity: Activity,
        sku: String,
        purchaseListener: BillingManager.ProductFlowCallback,
    ) {
        if (!setupStarted) return

        billingManager.launchPurchase(activity, sku, purchaseListener)
    }

    fun refreshPurchases() {
        if (!setupStarted) return
        if (billingManager.isReady()) {
            billingManager.queryPurchases()
        }
    }

    fun loadPurchases() {
        // Merges the stored JSON into the map without clearing it, so entries missing from the
        // JSON remain; unlike most calls it ignores setupStarted.
        val purchase = PurchaseData.mapFromJson(AppSettings.getInstance().getPurchaseDataJson())
        if (purchase != null) {
            for ((key, purchaseItemData) in purchase.entries) {
                purchaseDataMap[key] = purchaseItemData
            }
        }
    }

    fun expiryText(
        context: Context
    ): String  {
        if (!setupStarted) return ""

        val latestPurchase = latestPurchase()
        if (latestPurchase != null) {
            // expiryTime is read as epoch millis and shown as dd/MM/yyyy with US-locale digits.
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            return context.getString(R.string.expiry_time, format.format(Date(latestPurchase.expiryTime)))
        }

        return ""
    }

    fun refreshAll() {
        if (!setupStarted) return
        // Stored purchases are reloaded first, so the query results then adjust an up-to-date map.
        loadPurchases()
        if (billingManager.isReady()) {
            queryProducts()
            billingManager.queryPurchases()
        }
    }
}
