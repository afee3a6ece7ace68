/*
 * Source-retained annotation holding four lowercase string constants, day through year, used as
 * names for billing period units.
 */
package com.valteno.support.billing;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PriceOfferInfo$IAPPeriodType {
    @NonNull String DAY = "day";
    @NonNull String WEEK = "week";
    @NonNull String MONTH = "month";
    @NonNull String YEAR = "year";
}
