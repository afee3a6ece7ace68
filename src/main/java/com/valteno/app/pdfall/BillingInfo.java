package com.valteno.app.pdfall;

import androidx.annotation.Nullable;

/** The subscription product ids the billing state watches. */
public interface BillingInfo {

    String getPrimarySku();

    String getSecondarySku();

    @Nullable
    String getBaseSku();
}
