/*
 * Immutable pair of a billing-library result and the purchase list returned with it.
 */
package com.valteno.app.pdfall;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Holds a billing result together with the purchases it returned.
 */
public final class BillingPurchaseResult {

    private final com.android.billingclient.api.BillingResult billingResult;

    @Nullable
    private final List purchases;

    public BillingPurchaseResult(com.android.billingclient.api.BillingResult billingResult, @Nullable List purchases) {
        this.purchases = purchases;
        this.billingResult = billingResult;
    }

    public final com.android.billingclient.api.BillingResult getBillingResult() {
        return billingResult;
    }

    @Nullable
    public final List getPurchases() {
        return purchases;
    }
}
