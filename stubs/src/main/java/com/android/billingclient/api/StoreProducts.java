// The stand-in store's product list (part of the Play Billing client stand-in, no class of the
// real client): the products it sells, one row each: product id, type ("subs" or "inapp"), price
// in US dollars, billing period (ISO 8601, empty for a one-time product).
package com.android.billingclient.api;

import java.math.BigDecimal;

final class StoreProducts {
    private static final String[][] PRODUCTS = {
            {"subs_1_month", "subs", "2.99", "P1M"},
            {"subs_1_year", "subs", "19.99", "P1Y"},
    };

    private StoreProducts() {
    }

    /** The product with this id and type, or null when the list has none. */
    static ProductDetails find(String productId, String productType) {
        for (String[] row : PRODUCTS) {
            if (row[0].equals(productId) && row[1].equals(productType)) {
                long micros = new BigDecimal(row[2]).movePointRight(6).longValueExact();
                return new ProductDetails(row[0], row[1], new ProductDetails.PricingPhase(micros, "USD", "$" + row[2], row[3]));
            }
        }
        return null;
    }
}
