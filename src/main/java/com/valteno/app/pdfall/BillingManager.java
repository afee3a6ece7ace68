/*
 * Wraps a Play Billing client: it connects on construction, loads product details for the caller's
 * catalog, launches purchase flows and finishes each purchase by consuming or acknowledging it.
 * queryProductDetails caches the valid, active catalog entries by store SKU, and the async details
 * response is then merged with that cache into productStates, which launchPurchase and
 * getProductState read. Purchases arrive either from queryPurchases, which runs after a successful
 * setup, or from onPurchasesUpdated, and both paths pass them through handlePurchase for signature
 * checking. Results go to the PurchaseCallback, which must be set before setup finishes, and to
 * the ProductFlowCallback stored by the most recent launch.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.valteno.app.pdfall.billing.IAPEmbeddedProductDetail;
import com.valteno.app.pdfall.billing.IAPProductDetail;
import com.valteno.support.application.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Manages Google Play Billing interactions between activities and product details.
 */
public final class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener
{

    /**
     * Prefix for every log line written by this class.
     */
    private static final String logTag = "[IAP][" + BillingManager.class.getSimpleName() + "]";

    private final Context context;
    private final boolean skipVerification;
    private final String publicKey;
    private final ConnectionListener connectionListener;
    /**
     * Raw store details from the latest query; cleared when a new query starts and filled when its
     * response succeeds.
     */
    private final List<ProductDetails> productDetailsList = new ArrayList<>();
    private BillingClient billingClient;
    private PurchaseCallback purchaseListener;
    /**
     * Callback of the most recent launch; consume and acknowledgement results that arrive later
     * report to whichever callback is stored at that time.
     */
    private ProductFlowCallback flowCallback;
    /**
     * Purchase tokens whose acknowledgement is in flight, so a purchase seen twice, for example
     * from both a purchase query and an update, starts only one acknowledgement request.
     */
    private final HashSet<String> pendingTokens = new HashSet<>();
    /**
     * Catalog entries keyed by store SKU, holding only those that are valid and active; a repeated
     * SKU keeps the last entry.
     */
    private final Map<String, IAPProductDetail> iapDetailsById = new HashMap<>();
    /**
     * Merged state per product id, built only for ids present in both the catalog cache and the
     * store details.
     */
    private final Map<String, IAPEmbeddedProductDetail> productStates = new HashMap<>();
    private LabelFormatter labelFormatter;

    /**
     * Any throwable from parsing or starting the activity is logged and swallowed rather than
     * thrown.
     */
    public static void openUrl(@NonNull Context context, @NonNull String url)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        }
        catch (Throwable t)
        {
            Logger2.logThrowable(t);
        }
    }

    public static void openSubscriptionManagement(@NonNull Context context)
    {
        openUrl(context, "https://play.google.com/store/account/subscriptions");
    }

    public BillingManager(
            @NonNull Context context, @NonNull String publicKey, boolean skipVerification, ConnectionListener connectionListener)
    {
        this(context, publicKey, skipVerification, connectionListener, new BillingNameFormatter());
    }

    /**
     * The billing connection starts here, so ConnectionListener callbacks can arrive at any time
     * after construction; a null formatter falls back to BillingNameFormatter.
     */
    public BillingManager(
            @NonNull Context context, @NonNull String publicKey, boolean skipVerification, ConnectionListener connectionListener,
            @NonNull LabelFormatter labelFormatter)
    {
        this.context = context;
        this.skipVerification = skipVerification;
        this.publicKey = publicKey;
        this.connectionListener = connectionListener;
        this.labelFormatter = labelFormatter;
        if (labelFormatter == null)
        {
            this.labelFormatter = new BillingNameFormatter();
        }
        startConnection();
        BaseApplication.verify();
    }

    private static String describeProduct(IAPEmbeddedProductDetail product)
    {
        return product.toString() + "";
    }

    private void startConnection()
    {
        // Pending purchases are enabled for one-time products, and this manager receives purchase
        // updates as the client's listener.
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this)
                .build();
        billingClient.startConnection(this);
    }

    /**
     * Rebuilds the SKU cache from scratch, dropping entries whose isValid check fails or whose
     * isActive flag is false.
     */
    private void cacheProductDetails(@NonNull List<IAPProductDetail> iapDetails)
    {
        if (iapDetails == null)
            return;

        iapDetailsById.clear();
        for (IAPProductDetail iapProductDetail : iapDetails)
        {
            if (!(iapProductDetail.isValid() && iapProductDetail.isActive))
                continue;

            iapDetailsById.put(iapProductDetail.storeSku, iapProductDetail);
        }
    }

    /**
     * Pairs each store detail with its catalog entry by product id; if either source is empty it
     * returns before clearing, so states from an earlier build stay in place. Pairs for which
     * create returns null are left out.
     */
    private void rebuildProductStates()
    {
        if (iapDetailsById.isEmpty() || productDetailsList.isEmpty())
            return;

        productStates.clear();
        for (ProductDetails productDetails : productDetailsList)
        {
            IAPProductDetail iapProductDetail = iapDetailsById.get(productDetails.getProductId());
            if (iapProductDetail == null)
                continue;

            final IAPEmbeddedProductDetail embeddedProductDetail =
                    IAPEmbeddedProductDetail.create(iapProductDetail, productDetails);
            if (embeddedProductDetail != null)
                productStates.put(productDetails.getProductId(), embeddedProductDetail);
        }

        for (IAPEmbeddedProductDetail productState : productStates.values())
        {
            Logger2.logLazy(logTag, () -> describeProduct(productState));
        }
    }

    private void notifyFlowCancelled()
    {
        if (flowCallback != null)
            flowCallback.onFlowCancelled();
    }

    private void notifyFlowError(int result)
    {
        if (flowCallback != null)
            flowCallback.onFlowError(result);
    }

    /**
     * Routes a consume result by response code: 0 (OK) reports success and grants each product id
     * of the purchase, 1 (user cancelled) reports cancellation, and any other code is passed on as
     * an error.
     */
    private void onPurchaseAcknowledged(
            Purchase purchase,
            List<String> skUs,
            BillingResult billingResponseCode,
            String outToken)
    {
        if (billingResponseCode.getResponseCode() == 0)
        {
            purchaseListener.onPurchaseSuccess(purchase);
            if (flowCallback != null)
            {
                for (String sku : skUs)
                {
                    flowCallback.onProductGranted(sku);
                }
            }
        }
        else if (billingResponseCode.getResponseCode() == 1)
        {
            notifyFlowCancelled();
            purchaseListener.onPurchaseCancelled(purchase);
        }
        else
        {
            notifyFlowError(billingResponseCode.getResponseCode());
            purchaseListener.onPurchaseFailed(billingResponseCode.getResponseCode(), purchase);
        }
    }

    /**
     * Verification is bypassed when skipVerification is set; a purchase that fails it is neither
     * consumed nor acknowledged, and only the flow callback hears of it, with Integer.MIN_VALUE as
     * the code.
     */
    private void handlePurchase(Purchase purchase)
    {
        if (skipVerification || verifySignature(purchase))
        {
            if (hasFreeTrialProduct(purchase))
                consumePurchase(purchase);
            else
                acknowledgePurchase(purchase);
        }
        else
        {
            notifyFlowError(Integer.MIN_VALUE);
        }
    }

    /**
     * Any throwable from the verifier is printed and treated as a failed check.
     */
    private boolean verifySignature(Purchase purchase)
    {
        try
        {
            return PurchaseVerifier.verifyPurchase(publicKey, purchase.getOriginalJson(), purchase.getSignature());
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }

        return false;
    }

    /**
     * Returns true as soon as one product id in the purchase matches loaded details that
     * isConsumableProduct accepts; products whose details are not loaded count as non-consumable,
     * so such purchases go to acknowledgement.
     */
    private boolean hasFreeTrialProduct(Purchase purchase)
    {
        for (String puchaseProductId : purchase.getProducts())
        {
            for (ProductDetails skuDetail : productDetailsList)
            {
                if (skuDetail.getProductId().equals(puchaseProductId) && isConsumableProduct(skuDetail))
                {
                    return true;
                }
            }
        }

        return false;
    }

    private void consumePurchase(Purchase purchase)
    {
        // Only purchases in state 1 (PURCHASED) are consumed; pending or null purchases are
        // ignored without any callback.
        if (purchase != null && purchase.getPurchaseState() == 1)
        {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            List<String> purchaseProducts = purchase.getProducts();
            // The product ids are captured before the async call so its result can grant each of
            // them.
            billingClient.consumeAsync(consumeParams, (billingResult, outToken) ->
                    this.onPurchaseAcknowledged(purchase, purchaseProducts, billingResult, outToken));
        }
    }

    /**
     * Subscriptions are never consumable; a one-time product is consumable unless its id contains
     * noncons or lifetime (case-sensitive), so coins_100 gives true while pro_lifetime gives
     * false.
     */
    public static boolean isConsumableProduct(@NonNull ProductDetails productDetails)
    {
        String productId = productDetails.getProductId();
        boolean isSubs = productDetails.getProductType().equals("subs");

        if (isSubs)
            return false;

        return !productId.contains("noncons") && !productId.contains("lifetime");
    }

    /**
     * Checks offers in order and returns true on the first whose offer id starts with free-trial
     * (case-sensitive) or that has a tag starting with free-trial after lowercasing, so a tag
     * Free-Trial-7d matches; non-subscriptions and products without offers give false.
     */
    public static boolean isFreeTrialSubscription(@NonNull ProductDetails productDetails)
    {
        if (!productDetails.getProductType().equals("subs"))
            return false;

        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty())
        {
            for (ProductDetails.SubscriptionOfferDetails offer : offers)
            {
                for (ProductDetails.PricingPhase pricingPhase : offer.getPricingPhases().getPricingPhaseList())
                {
                    long amountMicros = pricingPhase.getPriceAmountMicros();
                    int recurrenceMode = pricingPhase.getRecurrenceMode();
                    int billingCycleCount = pricingPhase.getBillingCycleCount();
                    String billingPeriod = pricingPhase.getBillingPeriod();
                    String formattedPrice = pricingPhase.getFormattedPrice();
                    String priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                    // Pricing phases are only logged; they play no part in the decision.
                    if (Logger2.enabled)
                    {
                        String message = "isFreeTrialSubsProduct \nproductId: " + productDetails.getProductId() + "\nbasePlanId: " + offer.getBasePlanId()
                                + "\nofferId: " + offer.getOfferId() + "\nbillingCycleCount: " + billingCycleCount + "\namountMicros: " + amountMicros
                                + "\nbillingPeriod: " + billingPeriod + "\nformattedPrice: " + formattedPrice + "\npriceCurrencyCode: " + priceCurrencyCode
                                + "\nrecurrenceMode: " + recurrenceMode;
                        Logger2.log(logTag, message);
                    }
                }

                String offerId = offer.getOfferId();
                if (offerId != null && offerId.startsWith("free-trial"))
                    return true;

                for (String offerTag : offer.getOfferTags())
                {
                    if (offerTag != null && offerTag.toLowerCase().startsWith("free-trial"))
                        return true;
                }
            }
        }

        return false;
    }

    /**
     * Reports the one-time purchases to the listener first, then runs each through handlePurchase;
     * the result code is not examined.
     */
    private void onInAppPurchasesQueried(
            BillingResult billingResult, List<Purchase> purchases)
    {
        purchaseListener.onPurchasesLoaded(purchases, false);

        for (Purchase purchase : purchases)
        {
            handlePurchase(purchase);
        }
    }

    /**
     * Same as the one-time path, but flags the list as subscriptions.
     */
    private void onSubsPurchasesQueried(
            BillingResult billingResult, List<Purchase> purchases)
    {
        purchaseListener.onPurchasesLoaded(purchases, true);

        for (Purchase purchase : purchases)
        {
            handlePurchase(purchase);
        }
    }

    /**
     * On code 0 the details are appended to the list cleared by queryProductDetails and the merged
     * states are rebuilt; the listener is called even on failure, receiving whatever the list then
     * holds.
     */
    private void onProductDetailsResponse(
            ProductDetailsListener productDetailsResponseListener, BillingResult billingResult, List<ProductDetails> skuDetails)
    {
        if (billingResult.getResponseCode() == 0)
        {
            productDetailsList.addAll(skuDetails);
            rebuildProductStates();
        }
        if (productDetailsResponseListener != null)
        {
            productDetailsResponseListener.onProductDetailsLoaded(productDetailsList);
        }
    }

    /**
     * Query product details for the given list(s) of ( product type, product ids)
     */
    public void queryProductDetails(
            @NonNull List<IAPProductDetail> iapDetails, ProductDetailsListener productDetailsResponseListener)
    {
        // Catalog entries are cached first; if none is valid and active, nothing is queried and
        // the listener is never called.
        cacheProductDetails(iapDetails);
        
        if (iapDetailsById.isEmpty())
            return;

        // Cleared here so the response replaces, rather than extends, the previous details.
        productDetailsList.clear();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (IAPProductDetail iapProductDetail : iapDetailsById.values())
        {
            // Subscriptions are queried as subs and everything else as inapp, with one product
            // entry per cached SKU.
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder().setProductId(iapProductDetail.storeSku)
                            .setProductType(iapProductDetail.isSubscription() ? "subs" : "inapp")
                            .build());
        }
        
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                (billingResult, details) -> {
                    this.onProductDetailsResponse(productDetailsResponseListener, billingResult, details);
                }
        );
    }

    /**
     * Runs two independent async queries, so the one-time and subscription results may arrive in
     * either order, each calling the purchase listener separately.
     */
    public void queryPurchases()
    {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (billingResult, list) ->
        {
            this.onInAppPurchasesQueried(billingResult, list);
        });
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), (billingResult, list) ->
        {
            this.onSubsPurchasesQueried(billingResult, list);
        });
    }

    public static boolean isSubscription(@NonNull ProductDetails skuDetails)
    {
        return "subs".equals(skuDetails.getProductType());
    }

    /**
     * Must be called before the connection finishes setting up, since a successful setup triggers
     * queryPurchases and the query results call this listener without a null check.
     */
    public void setPurchaseListener(PurchaseCallback listener)
    {
        purchaseListener = listener;
    }

    public interface PurchaseCallback
    {

        void onPurchasesLoaded(List<Purchase> purchases, boolean isSubs);

        void onPurchaseSuccess(Purchase purchase);

        void onPurchaseCancelled(Purchase purchase);

        void onPurchaseFailed(int responseCode, Purchase purchase);
    }

    /**
     * Returns Integer.MIN_VALUE for an unknown or inactive product; otherwise the offer flag
     * passed on is whether the product state carries price offer info.
     */
    public int launchPurchase(Activity activity, String skuId, ProductFlowCallback flowCallback)
    {
        IAPEmbeddedProductDetail productState = productStates.get(skuId);

        if (productState != null && productState.isActive)
            return launchPurchaseWithCallback(activity, skuId, productState.priceOfferInfo != null, flowCallback);

        return Integer.MIN_VALUE;
    }

    /**
     * Returns the launch response code, not the purchase outcome, which arrives later through
     * onPurchasesUpdated; it stores no flow callback, so results report to whatever callback an
     * earlier launch left.
     */
    public int launchBillingFlow(Activity activity, String skuId, boolean hasOffer)
    {
        IAPEmbeddedProductDetail skuDetails = productStates.get(skuId);

        if (skuDetails == null || !skuDetails.isActive)
            return Integer.MIN_VALUE;

        BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(skuDetails.productDetails);

        // Subscriptions need an offer token, which the label formatter derives from the product
        // state and the offer flag.
        if (skuDetails.isSubscription())
            productParamsBuilder.setOfferToken(labelFormatter.formatLabel(skuDetails, hasOffer));

        List<BillingFlowParams.ProductDetailsParams> productParamsList = new ArrayList<>();
        productParamsList.add(productParamsBuilder.build());

        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParamsList).build();
        BillingResult billingResult = billingClient.launchBillingFlow(activity, flowParams);
        int responseCode = billingResult.getResponseCode();

        String debugMessage = billingResult.getDebugMessage();
        Logger2.log(logTag, "resultCode: " + responseCode + " resultMessage: " + debugMessage);

        return responseCode;
    }

    public int launchPurchaseWithCallback(Activity activity, String skuId,
        boolean hasOffer, ProductFlowCallback flowCallback)
    {
        // Stored before launching so the update, consume and acknowledgement paths report to this
        // callback.
        this.flowCallback = flowCallback;

        int responseCode = launchBillingFlow(activity, skuId, hasOffer);

        return responseCode;
    }

    /**
     * Only purchased (state 1), not yet acknowledged purchases are sent; the token set stops a
     * second call for the same token from starting another request while the first is in flight.
     */
    public void acknowledgePurchase(@NonNull Purchase purchase)
    {
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged())
        {
            if (pendingTokens.contains(purchase.getPurchaseToken()))
                return;

            pendingTokens.add(purchase.getPurchaseToken());

            List<String> skus = purchase.getProducts();
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    billingResult -> {
                        // Same outcome routing as consume results: 0 grants each product id, 1 is
                        // cancellation, and any other code is an error.
                        if (billingResult.getResponseCode() == 0)
                        {
                            purchaseListener.onPurchaseSuccess(purchase);
                            if (flowCallback != null)
                            {
                                for (String sku : skus)
                                {
                                    flowCallback.onProductGranted(sku);
                                }
                            }
                        }
                        else if (billingResult.getResponseCode() == 1)
                        {
                            notifyFlowCancelled();
                            purchaseListener.onPurchaseCancelled(purchase);
                        }
                        else
                        {
                            notifyFlowError(billingResult.getResponseCode());
                            purchaseListener.onPurchaseFailed(billingResult.getResponseCode(), purchase);
                        }

                        // The token is released whatever the outcome, so a later call can retry a
                        // failed acknowledgement.
                        pendingTokens.remove(purchase.getPurchaseToken());
                    });
        }
    }

    @Nullable
    public IAPEmbeddedProductDetail getProductState(@NonNull String productId)
    {
        return productStates.get(productId);
    }

    public boolean isReady()
    {
        return billingClient.isReady();
    }

    public interface ProductFlowCallback
    {
        void onFlowCancelled();
        void onFlowError(int resultCode);
        void onProductGranted(String sku);
    }

    public interface ProductDetailsListener
    {

        void onProductDetailsLoaded(List<ProductDetails> skuDetails);
    }

    public interface ConnectionListener
    {

        void onSetupResult(boolean result);

        void onDisconnected();
    }

    /**
     * Produces the offer token passed to subscription launches.
     */
    public interface LabelFormatter
    {
        @NonNull
        String formatLabel(@NonNull IAPEmbeddedProductDetail productDetail, boolean hasOffer);
    }

    /**
     * Only forwards the disconnect; nothing in this class restarts the connection.
     */
    @Override
    public void onBillingServiceDisconnected()
    {
        if (connectionListener != null)
            connectionListener.onDisconnected();
    }

    /**
     * A setup result of 0 triggers a purchase query before the listener is told, so owned
     * purchases are processed on a successful connection.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult)
    {
        boolean result = billingResult.getResponseCode() == 0;
        if (result)
        {
            queryPurchases();
        }

        if (connectionListener != null)
            connectionListener.onSetupResult(result);
    }

    /**
     * Code 0 with a list hands each purchase to handlePurchase; code 1 only notifies the flow
     * callback of cancellation, and other codes go to it as errors, without touching the purchase
     * listener.
     */
    @Override
    public void onPurchasesUpdated(
            BillingResult billingResult, @Nullable List<Purchase> purchases)
    {
        if (billingResult.getResponseCode() == 0 && purchases != null)
        {
            for (Purchase purchase : purchases)
            {
                handlePurchase(purchase);
            }
        }
        else if (billingResult.getResponseCode() == 1)
        {
            // Handle an error caused by a user cancelling the purchase flow.
            notifyFlowCancelled();
        }
        else
        {
            // Handle any other error codes.
            notifyFlowError(billingResult.getResponseCode());
        }
    }
}
