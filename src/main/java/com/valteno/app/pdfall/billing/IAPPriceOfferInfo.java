/*
 * Describes one pricing phase of a subscription offer; IAPEmbeddedProductDetail.create builds it
 * from the zero-price phase. It is built from a billing library PricingPhase, whose billing period
 * is parsed into a count and a unit, or read back from JSON. toJson and fromJson use the same
 * snake_case keys, so a value can be stored as a string and restored. IAPPeriodType holds the unit
 * strings that IAPBillingPeriod assigns.
 */
package com.valteno.app.pdfall.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.android.billingclient.api.ProductDetails;
import com.valteno.app.pdfall.Logger2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class IAPPriceOfferInfo {

    /**
     * With SOURCE retention this is checked only by lint; at run time the values are plain
     * strings.
     */
    @StringDef({IAPPeriodType.DAY, IAPPeriodType.WEEK, IAPPeriodType.MONTH, IAPPeriodType.YEAR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IAPPeriodType{

        @NonNull
        String DAY = "day";

        @NonNull
        String WEEK = "week";

        @NonNull
        String MONTH = "month";

        @NonNull
        String YEAR = "year";
    }


    public final long amountMicros; // amount_micros
    public final int recurrenceMode; //recurrence_mode
    public final int billingCycleCount; //billing_cycle_count
    public final String billingPeriod; //P1W, P1M, ...
    public final String formattedPrice; //e.g. "69.000₫"
    public final String priceCurrencyCode; //e.g. "VND"
    public final int duration; //e.g. 1, 3, 6, 12, ...
    public final String periodType; //e.g. "month", "week", ...


    private IAPPriceOfferInfo(long amountMicros, int recurrenceMode, int billingCycleCount, String billingPeriod, String formattedPrice, String priceCurrencyCode, int duration, String periodType) {
        this.amountMicros = amountMicros;
        this.recurrenceMode = recurrenceMode;
        this.billingCycleCount = billingCycleCount;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
        this.priceCurrencyCode = priceCurrencyCode;
        this.duration = duration;
        this.periodType = periodType;
    }

    @Nullable
    static IAPPriceOfferInfo fromPricingPhase(@NonNull ProductDetails.PricingPhase pricingPhase) {
        final String billingPeriod = pricingPhase.getBillingPeriod();
        final int billingCycleCount = pricingPhase.getBillingCycleCount();

        IAPBillingPeriod period = IAPBillingPeriod.parse(billingPeriod, billingCycleCount);
        if (period == null) {
            return null;
        }

        final long amountMicros = pricingPhase.getPriceAmountMicros();
        final int recurrenceMode = pricingPhase.getRecurrenceMode();

        final String formattedPrice = pricingPhase.getFormattedPrice();
        final String priceCurrencyCode = pricingPhase.getPriceCurrencyCode();

        return new IAPPriceOfferInfo(
                amountMicros,
                recurrenceMode,
                billingCycleCount,
                billingPeriod,
                formattedPrice,
                priceCurrencyCode,
                period.duration,
                period.periodType
        );
    }

    /**
     * Missing keys fall back to defaults: recurrence_mode 1, period_type "day", and zero or "" for
     * the rest. Malformed JSON is logged and yields null.
     */
    public static IAPPriceOfferInfo fromJson(@NonNull String json) {
        try {
            JSONObject jObject = new JSONObject(json);
            return new IAPPriceOfferInfo(
                    jObject.optLong("amount_micros", 0),
                    jObject.optInt("recurrence_mode", 1),
                    jObject.optInt("billing_cycle_count", 0),
                    jObject.optString("billing_period", ""),
                    jObject.optString("formatted_price", ""),
                    jObject.optString("price_currency_code", ""),
                    jObject.optInt("duration", 0),
                    jObject.optString("period_type", IAPPeriodType.DAY)
            );
        } catch (Throwable t) {
            Logger2.logError(t);
        }
        return null;
    }

    @Nullable
    public String toJson() {
        try {
            JSONObject jObject = new JSONObject();
            jObject.put("amount_micros", amountMicros);
            jObject.put("recurrence_mode", recurrenceMode);
            jObject.put("billing_cycle_count", billingCycleCount);
            jObject.put("billing_period", billingPeriod);
            jObject.put("formatted_price", formattedPrice);
            jObject.put("price_currency_code", priceCurrencyCode);
            jObject.put("duration", duration);
            jObject.put("period_type", periodType);
            return jObject.toString();
        } catch (Throwable t) {
            Logger2.logError(t);
        }
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        return "IAPPriceOfferInfo{" +
                "amountMicros=" + amountMicros +
                ", recurrenceMode=" + recurrenceMode +
                ", billingCycleCount=" + billingCycleCount +
                ", billingPeriod='" + billingPeriod + '\'' +
                ", formattedPrice='" + formattedPrice + '\'' +
                ", priceCurrencyCode='" + priceCurrencyCode + '\'' +
                ", duration=" + duration +
                ", periodType='" + periodType + '\'' +
                '}';
    }
}
