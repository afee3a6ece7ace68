/*
 * Joins a product's configured data (IAPProductDetail) with the store's ProductDetails into one
 * object carrying the store price, currency, billing period and, for subscriptions, a zero-price
 * offer phase. create reads one-time products from the one-time offer. For a subscription with one
 * offer it uses that offer's first pricing phase; with several offers it scans the multi-phase
 * offers for a paid phase and a zero-price phase. create returns null when no positive price is
 * found. getOfferToken later walks the same offer list again to pick the token for a purchase,
 * depending on whether a free-trial offer is wanted.
 */
package com.valteno.app.pdfall.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.valteno.app.pdfall.BillingManager;
import com.valteno.app.pdfall.Logger2;

import java.util.List;

public class IAPEmbeddedProductDetail extends IAPProductDetail {


    /**
     * Kept so getOfferToken can read the offer list again after construction.
     */
    public final ProductDetails productDetails;
    public final String storePrice;
    /**
     * Price in currency units, derived from micros; -1 while no paid phase has been found.
     */
    public final double storeRawPrice;
    public final String storeCurrencyCode;
    public final String storeTitle;
    public final String storeDescription;

    public final String billingPeriod; // P1W, P1M, P1Y...
    public final int billingCycleCount; //0 --> infinite period

    public final int duration;  // 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, ... (Week(s), Month(s))
    public final String periodType; // DAY, WEEK, MONTH, YEAR

    public final IAPPriceOfferInfo priceOfferInfo;


    /**
     * Private; instances come only from create, which has already checked the price.
     */
    private IAPEmbeddedProductDetail(int ordinal, String sku, String storeSku, String title, String description, double usdPrice, int iapType, String validFrom, String validTo, String icon, boolean isActive,
                                     ProductDetails productDetails, String storePrice, double storeRawPrice, String storeCurrencyCode, String storeTitle, String storeDescription,
                                     String billingPeriod, int billingCycleCount,
                                     int duration, String periodType, IAPPriceOfferInfo priceOfferInfo) {
        super(ordinal, sku, storeSku, title, description, usdPrice, iapType, validFrom, validTo, icon, isActive);

        this.productDetails = productDetails;

        this.storePrice = storePrice;
        this.storeRawPrice = storeRawPrice;
        this.storeCurrencyCode = storeCurrencyCode;
        this.storeTitle = storeTitle;
        this.storeDescription = storeDescription;

        this.billingPeriod = billingPeriod;
        this.billingCycleCount = billingCycleCount;

        this.duration = duration; //e.g. 1 (Month)
        this.periodType = periodType; //e.g. "month"

        this.priceOfferInfo = priceOfferInfo; //only for subs
    }

    @Nullable
    public static IAPEmbeddedProductDetail create(@NonNull IAPProductDetail iapProductDetail, @NonNull ProductDetails productDetails) {

        String storePrice, storeCurrencyCode, storeTitle, storeDescription;
        String billingPeriod = null, periodType = null;
        int billingCycleCount = 0, duration = -1;
        double storeRawPrice = -1;
        IAPPriceOfferInfo priceOfferInfo = null;

        storeTitle = productDetails.getTitle();
        storeDescription = productDetails.getDescription();

        // The subscription check here uses the store object through BillingManager, while
        // getOfferToken uses the inherited iapType/storeSku check.
        if (BillingManager.isSubscription(productDetails)) {

            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
            if (offerDetails == null || offerDetails.isEmpty()) {
                return null; //Invalid offerDetails
            }

            // With a single offer, the first pricing phase supplies the price and period, and
            // priceOfferInfo stays null.
            if (offerDetails.size() == 1) {
                ProductDetails.SubscriptionOfferDetails offer = offerDetails.get(0);
                List<ProductDetails.PricingPhase> pricingPhases = offer.getPricingPhases().getPricingPhaseList();

                Logger2.log("[IAP][EmbeddedProductDetail]", () -> "offerDetails: productId: " + productDetails.getProductId() + ", pricingPhases.size(): " + pricingPhases.size() + ", offerToken: " + offer.getOfferToken());

                final ProductDetails.PricingPhase pricingPhase = pricingPhases.get(0); //first price only
                storePrice = pricingPhase.getFormattedPrice();
                // Micros to units: 4990000 micros becomes 4.99, and 69000000000 becomes 69000.0.
                storeRawPrice = (double) pricingPhase.getPriceAmountMicros() / (double) 1000000;
                storeCurrencyCode = pricingPhase.getPriceCurrencyCode();

                billingPeriod = pricingPhase.getBillingPeriod();
                billingCycleCount = pricingPhase.getBillingCycleCount();
                IAPBillingPeriod period = IAPBillingPeriod.parse(billingPeriod, billingCycleCount);
                duration = period.duration;
                periodType = period.periodType;

            } else {

                // Resets every result field, so the values below come only from offers that have
                // more than one phase.
                storePrice = null;
                storeRawPrice = -1;
                storeCurrencyCode = null;
                billingPeriod = null;
                billingCycleCount = 0;
                duration = -1;
                periodType = null;
                priceOfferInfo = null;

                for (ProductDetails.SubscriptionOfferDetails offer : offerDetails) {
                    List<ProductDetails.PricingPhase> pricingPhases = offer.getPricingPhases().getPricingPhaseList();

                    Logger2.log("[IAP][EmbeddedProductDetail]", () -> "offerDetails: productId: " + productDetails.getProductId() + ", pricingPhases.size(): " + pricingPhases.size() + ", offerToken: " + offer.getOfferToken());

                    // Single-phase offers are skipped, so if every offer has one phase the price
                    // stays -1 and create returns null.
                    if (pricingPhases.size() == 1) {
                        //-> no discount, skipped
                        continue;
                    }

                    // A zero-price phase fills priceOfferInfo and a paid phase fills the price
                    // fields, with later ones overwriting earlier ones. Example: phases [0 micros
                    // P1W, 4990000 micros P1M] set the offer info at k=0 and the price 4.99 at
                    // k=1, then break. The break exits only this offer's loop, so a later
                    // multi-phase offer can still overwrite both.
                    for (int k = 0, size = pricingPhases.size(); k < size; k++) {

                        final ProductDetails.PricingPhase pricingPhase = pricingPhases.get(k);
                        if (pricingPhase.getPriceAmountMicros() == 0) {
                            // fromPricingPhase returns null for a period that IAPBillingPeriod
                            // does not list, which leaves no offer info for that phase.
                            priceOfferInfo = IAPPriceOfferInfo.fromPricingPhase(pricingPhase);

                        } else {
                            //paid
                            storePrice = pricingPhase.getFormattedPrice();
                            storeRawPrice = (double) pricingPhase.getPriceAmountMicros() / (double) 1000000;
                            storeCurrencyCode = pricingPhase.getPriceCurrencyCode();

                            billingPeriod = pricingPhase.getBillingPeriod();
                            billingCycleCount = pricingPhase.getBillingCycleCount();
                            IAPBillingPeriod period = IAPBillingPeriod.parse(billingPeriod, billingCycleCount);

                            duration = period.duration;
                            periodType = period.periodType;
                        }
                        if (priceOfferInfo != null && storeRawPrice > 0) {
                            break;
                        }
                    }
                }
            }
        } else {

            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
            if (oneTimeOffer == null) {
                return null;
            }
            storePrice = oneTimeOffer.getFormattedPrice();
            storeRawPrice = (double) oneTimeOffer.getPriceAmountMicros() / (double) 1000000;
            storeCurrencyCode = oneTimeOffer.getPriceCurrencyCode();
        }

        // Catches the -1 default as well as a zero price, so a product whose only phases cost
        // nothing is rejected.
        if (storeRawPrice <= 0) {
            return null;
        }

        // Configured fields are copied one by one from the source detail, followed by the
        // store-derived values.
        return new IAPEmbeddedProductDetail(
                iapProductDetail.ordinal,
                iapProductDetail.sku,
                iapProductDetail.storeSku,
                iapProductDetail.title,
                iapProductDetail.description,
                iapProductDetail.usdPrice,
                iapProductDetail.iapType,
                iapProductDetail.validFrom,
                iapProductDetail.validTo,
                iapProductDetail.icon,
                iapProductDetail.isActive,
                productDetails,
                storePrice,
                storeRawPrice,
                storeCurrencyCode,
                storeTitle,
                storeDescription,
                billingPeriod,
                billingCycleCount,
                duration,
                periodType,
                priceOfferInfo
        );
    }


    @NonNull
    public String getOfferToken(boolean isFreeTrialProduct) {
        if (!isSubscription()) {
            return "";
        }

        List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
        if (offerDetails == null || offerDetails.isEmpty()) {
            return "";
        }

        if (offerDetails.size() == 1) {
            ProductDetails.SubscriptionOfferDetails offerDetail = offerDetails.get(0);
            return offerDetail.getOfferToken();
        }

        for (ProductDetails.SubscriptionOfferDetails offer : offerDetails) {

            List<ProductDetails.PricingPhase> pricingPhases = offer.getPricingPhases().getPricingPhaseList();

            if (pricingPhases.size() == 1) {

                //-> no discount
                if (isFreeTrialProduct == false) {
                    return offer.getOfferToken();
                }

                continue;
            }

            //-> has discount
            for (int k = 0, size = pricingPhases.size(); k < size; k++) {
                final ProductDetails.PricingPhase pricingPhase = pricingPhases.get(k);

                if (pricingPhase.getPriceAmountMicros() == 0) {
                    //->free trial
                    if (isFreeTrialProduct) {
                        return offer.getOfferToken();
                    }
                } else {
                    //-> paid
                    if (isFreeTrialProduct == false) {
                        return offer.getOfferToken();
                    }
                }
            }
        }

        return "";
    }


    public boolean isFreeTrial() {
        // True only for a zero-price offer phase that lasts exactly one billing cycle.
        return priceOfferInfo != null && priceOfferInfo.amountMicros == 0 && priceOfferInfo.billingCycleCount == 1;
    }

    @NonNull
    @Override
    public String toString() {
        // duration and periodType are not included in this text.
        return "IAPEmbeddedProductDetail{" +
                ", ordinal=" + ordinal +
                ", sku='" + sku + '\'' +
                ", storeSku='" + storeSku + '\'' +
                ", storePrice='" + storePrice + '\'' +
                ", storeRawPrice=" + storeRawPrice +
                ", storeCurrencyCode='" + storeCurrencyCode + '\'' +
                ", storeTitle='" + storeTitle + '\'' +
                ", storeDescription='" + storeDescription + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", usdPrice=" + usdPrice +
                ", iapType=" + iapType +
                ", validFrom='" + validFrom + '\'' +
                ", validTo='" + validTo + '\'' +
                ", icon='" + icon + '\'' +
                ", isActive='" + isActive + '\'' +
                ", billingPeriod='" + billingPeriod + '\'' +
                ", billingCycleCount='" + billingCycleCount + '\'' +
                ", priceOfferInfo=" + priceOfferInfo +
                '}';
    }
}
