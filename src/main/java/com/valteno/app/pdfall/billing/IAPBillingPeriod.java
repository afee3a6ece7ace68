/*
 * Turns a billing-period string in ISO 8601 duration form, as reported by the billing library,
 * into a count and a unit from IAPPeriodType. Only a fixed list of exact strings is recognised;
 * anything else yields null. IAPEmbeddedProductDetail and IAPPriceOfferInfo call parse for each
 * pricing phase they read.
 */
package com.valteno.app.pdfall.billing;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.billing.IAPPriceOfferInfo.IAPPeriodType;

public final class IAPBillingPeriod {

    public final String billingPeriod; // P1W, P1M, P1Y...
    public final int billingCycleCount; //0 --> infinite period
    public final int duration;  // number of periodType units
    public final String periodType; // DAY, WEEK, MONTH, YEAR

    public IAPBillingPeriod(String billingPeriod, int billingCycleCount, int duration, String periodType) {
        this.billingPeriod = billingPeriod;
        this.billingCycleCount = billingCycleCount;
        this.duration = duration;
        this.periodType = periodType;
    }

    @Nullable
    static IAPBillingPeriod parse(@NonNull String billingPeriod, int billingCycleCount) {
        String periodType = null;
        int duration = 0;

        switch (billingPeriod) {
            case "P1W":
                duration = 1;
                periodType = IAPPeriodType.WEEK;
                break;
            case "P1W3D":
                duration = 10;
                periodType = IAPPeriodType.DAY;
                break;
            case "P1M":
                duration = 1;
                periodType = IAPPeriodType.MONTH;
                break;
            case "P30D":
                duration = 30;
                periodType = IAPPeriodType.DAY;
                break;
            case "P6M":
                duration = 6;
                periodType = IAPPeriodType.MONTH;
                break;
            case "P1Y":
                duration = 1;
                periodType = IAPPeriodType.YEAR;
                break;

            case "P2M":
                duration = 2;
                periodType = IAPPeriodType.MONTH;
                break;
            case "P2W":
                duration = 2;
                periodType = IAPPeriodType.WEEK;
                break;
            case "P2Y":
                duration = 2;
                periodType = IAPPeriodType.YEAR;
                break;

            case "P3D":
                duration = 3;
                periodType = IAPPeriodType.DAY;
                break;
            case "P3M":
                duration = 3;
                periodType = IAPPeriodType.MONTH;
                break;

            case "P4W":
                duration = 4;
                periodType = IAPPeriodType.WEEK;
                break;
        }

        // periodType is still null only when no case matched, e.g. "P2D", so any unlisted period
        // returns null.
        if (TextUtils.isEmpty(periodType)) {
            return null;
        }
        return new IAPBillingPeriod(billingPeriod, billingCycleCount, duration, periodType);
    }

    @Override
    public String toString() {
        return "IAPBillingPeriod{" +
                "billingPeriod='" + billingPeriod + '\'' +
                ", billingCycleCount=" + billingCycleCount +
                ", duration=" + duration +
                ", periodType='" + periodType + '\'' +
                '}';
    }
}
