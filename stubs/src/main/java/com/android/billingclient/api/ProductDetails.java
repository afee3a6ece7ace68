// Stand-in for the Play Billing client's product details: one product of the stand-in store's
// list (StoreProducts), with the members the app reads. A subscription has one base plan whose one
// phase renews at the list's price every billing period; any other product is bought once at it.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final PricingPhase price;

    ProductDetails(String productId, String productType, PricingPhase price) {
        this.productId = productId;
        this.productType = productType;
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** The list names no titles: the product id stands for one. */
    public String getTitle() {
        return productId;
    }

    public String getDescription() {
        return "";
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return "subs".equals(productType) ? List.of(new SubscriptionOfferDetails(productId, price)) : null;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return "subs".equals(productType) ? null : new OneTimePurchaseOfferDetails(price);
    }

    /** The base plan alone: no offer id or tags; its token is the product id. */
    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final PricingPhase phase;

        SubscriptionOfferDetails(String basePlanId, PricingPhase phase) {
            this.basePlanId = basePlanId;
            this.phase = phase;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return null;
        }

        public List<String> getOfferTags() {
            return List.of();
        }

        public String getOfferToken() {
            return basePlanId;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(List.of(phase));
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> phases;

        PricingPhases(List<PricingPhase> phases) {
            this.phases = phases;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    /** A price per billing period, renewed without end (recurrence mode 1, no cycle count). */
    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String formattedPrice;
        private final String billingPeriod;

        PricingPhase(long priceAmountMicros, String priceCurrencyCode, String formattedPrice, String billingPeriod) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.formattedPrice = formattedPrice;
            this.billingPeriod = billingPeriod;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public int getBillingCycleCount() {
            return 0;
        }

        public int getRecurrenceMode() {
            return 1;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(PricingPhase price) {
            this.price = price;
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }
    }
}
