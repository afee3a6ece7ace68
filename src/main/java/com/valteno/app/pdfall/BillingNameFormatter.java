package com.valteno.app.pdfall;

import androidx.annotation.NonNull;

import com.valteno.app.pdfall.billing.IAPEmbeddedProductDetail;

/** Picks the subscription offer the purchase flow is launched with. */
public final class BillingNameFormatter implements BillingManager.LabelFormatter {

    @NonNull
    @Override
    public String formatLabel(@NonNull IAPEmbeddedProductDetail productDetail, boolean hasOffer) {
        return productDetail.getOfferToken(hasOffer);
    }
}
