/*
 * Records a purchase for local tracking: product id and type, purchase time, billing period and
 * cycle count, and an optional price offer, with the billing period parsed into a unit and a count
 * when the object is built. Instances come either from a Play Billing Purchase paired with an
 * embedded product detail, or from JSON. Maps of them keyed by string go to and from one JSON
 * object, where each value is a record's own JSON text. getExpiryTime projects the expiry forward
 * from the purchase time, adding the offer period and then whole regular periods until the current
 * time is passed.
 */
package com.valteno.app.pdfall.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.valteno.app.pdfall.Logger2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extension of Purchase Data (detail) only for local usages of tracking purchase.
 */
public class PurchaseData {

    public final String productId;
    public final String productType;
    public final long purchaseTime;
    public final String periodType; // subs
    public final String billingPeriod; // all
    public final int billingCycleCount; // subs
    /**
     * Count of periodType units taken from IAPBillingPeriod.parse; set to 0 when the period cannot
     * be parsed.
     */
    public final int duration; // parsed from period.
    public final IAPPriceOfferInfo priceOffer;

    public PurchaseData(String productId, String productType,
                        long purchaseTime, String billingPeriod, int billingCycleCount, IAPPriceOfferInfo priceOffer) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseTime = purchaseTime;

        this.billingPeriod = billingPeriod;
        this.billingCycleCount = billingCycleCount;

        this.priceOffer = priceOffer;

        // When parse returns null, the fallback is a zero count of days.
        IAPBillingPeriod period = IAPBillingPeriod.parse(billingPeriod, billingCycleCount);
        if (period != null) {
            this.duration = period.duration;
            this.periodType = period.periodType;
        } else {
            this.duration = 0;
            this.periodType = "day";
        }
    }

    @NonNull
    public static PurchaseData fromPurchase(@NonNull Purchase entity, @NonNull IAPEmbeddedProductDetail productDetail) {
        // The product id comes from the detail's storeSku, not from the Purchase; only the
        // purchase time is read from the Purchase.
        return new PurchaseData(productDetail.storeSku, productDetail.isSubscription() ? "subs" : "inapp",
                entity.getPurchaseTime(),
                productDetail.billingPeriod, productDetail.billingCycleCount,
                productDetail.priceOfferInfo);
    }

    @Nullable
    public static PurchaseData fromJson(@NonNull String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // Missing keys fall back to empty strings, a purchase time of -1 and a cycle count of
            // 0. The duration and period_type keys written by toJson are not read here; both are
            // recomputed from billing_period by the constructor.
            return new PurchaseData(
                    obj.optString("product_id", ""),
                    obj.optString("product_type", ""),
                    obj.optLong("purchase_time", -1),
                    obj.optString("billing_period", ""),
                    obj.optInt("billing_cycle_count", 0),
                    IAPPriceOfferInfo.fromJson(obj.optString("price_offer", ""))
            );
        }
        catch (Throwable e) {
            Logger2.log("[IAP][PurchaseData]", "error: " + e.getMessage());
            Logger2.logThrowable(e);
            return null;
        }
    }

    public static Map<String, PurchaseData> mapFromJson(@NonNull String json) {
        try {
            Map<String, PurchaseData> ret = new HashMap<>();
            JSONObject obj = new JSONObject(json);
            for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
                String key = it.next();
                // An entry whose value fails to parse is skipped, so the map can hold fewer
                // entries than the JSON. Malformed outer JSON makes the whole call return null.
                PurchaseData data = PurchaseData.fromJson(obj.optString(key));
                if (data == null) {
                    continue;
                }
                ret.put(key, data);
            }
            return ret;
        } catch (Throwable e) {
            Logger2.log("[IAP][PurchaseData]", "error: " + e.getMessage());
            Logger2.logThrowable(e);
            return null;
        }
    }

    @Nullable
    public static String mapToJson(Map<String, PurchaseData> mapData) {
        try {
            JSONObject obj = new JSONObject();
            for (Map.Entry<String, PurchaseData> entry : mapData.entrySet()) {
                // Each value is stored as a nested string rather than a nested object, which is
                // why mapFromJson reads it back with optString. A null from toJson removes the
                // key, because JSONObject.put with a null value deletes the mapping.
                obj.put(entry.getKey(), entry.getValue().toJson());
            }
            return obj.toString();
        } catch (Throwable e) {
            Logger2.log("[IAP][PurchaseData]", "error: " + e.getMessage());
            Logger2.logThrowable(e);
            return null;
        }
    }

    /**
     * Returns Long.MAX_VALUE for one-time products and Long.MIN_VALUE for an unrecognised type, so
     * callers comparing against now treat them as never expiring and already expired.
     */
    public long getExpiryTime() {
        if ("inapp".equals(productType)) {
            return Long.MAX_VALUE; // in app product, no expiry date.
        }
        else if ("subs".equals(productType)) {
            Calendar now = Calendar.getInstance();
            Calendar expiryTime = Calendar.getInstance();
            expiryTime.setTimeInMillis(purchaseTime);
            int duration = this.duration;
            int calType = Calendar.DAY_OF_MONTH;
            // The offer period is added once, before any regular period; an offer with an
            // unrecognised period type adds nothing.
            if (this.priceOffer != null) {
                if ("day".equals(this.priceOffer.periodType)) {
                    expiryTime.add(calType, this.priceOffer.duration);
                } else if ("week".equals(this.priceOffer.periodType)) {
                    expiryTime.add(calType, this.priceOffer.duration * 7);
                } else if ("month".equals(this.priceOffer.periodType)) {
                    expiryTime.add(Calendar.MONTH, this.priceOffer.duration);
                } else if ("year".equals(this.priceOffer.periodType)) {
                    expiryTime.add(Calendar.YEAR, this.priceOffer.duration);
                }
            }
            // regular billing period, unknown period types count in days
            if ("day".equals(this.periodType)) {
                calType = Calendar.DAY_OF_MONTH;
                duration = this.duration;
            }
            else if ("week".equals(this.periodType)) {
                calType = Calendar.DAY_OF_MONTH;
                duration = 7 * this.duration;
            }
            else if ("month".equals(this.periodType)) {
                calType = Calendar.MONTH;
                duration = this.duration;
            }
            else if ("year".equals(this.periodType)) {
                calType = Calendar.YEAR;
                duration = this.duration;
            }
            // Example: a purchase on Jan 10 with a one-month period and a one-week offer, checked
            // on Mar 20. The offer moves the date to Jan 17, then the loop steps Feb 17, Mar 17,
            // Apr 17 and returns Apr 17. If the date is already at or after now, it is returned
            // unchanged.
            while (expiryTime.getTimeInMillis() < now.getTimeInMillis()) {
                expiryTime.add(calType, duration);
            }
            return expiryTime.getTimeInMillis();
        }
        return Long.MIN_VALUE; // unknown product type
    }

    @Nullable
    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("product_id", productId);
            obj.put("product_type", this.productType);
            obj.put("purchase_time", this.purchaseTime);
            obj.put("billing_period", this.billingPeriod);
            obj.put("billing_cycle_count", this.billingCycleCount);
            // duration and period_type are written for reference only; fromJson ignores them.
            obj.put("duration", this.duration);
            obj.put("period_type", this.periodType);
            obj.put("period_type", this.periodType);
            // A null offer leaves the key out entirely, because put with null removes the key.
            obj.put("price_offer", this.priceOffer == null ? null : this.priceOffer.toJson());
            return obj.toString();
        }
        catch (Throwable e) {
            Logger2.log("[IAP][PurchaseData]", "error: " + e.getMessage());
            Logger2.logThrowable(e);
            return null;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // priceOffer is not included in this text.
        return "IAPPurchaseData{" +
                "productId='" + productId + "'" +
                "productType='" + productType + "', " +
                "purchaseTime=" + purchaseTime + ", " +
                "billingPeriod='" + billingPeriod + "', " +
                "billingCycleCount=" + billingCycleCount + ", " +
                "periodType='" + periodType + "', " +
                "duration=" + duration +
                '}';
    }
}
