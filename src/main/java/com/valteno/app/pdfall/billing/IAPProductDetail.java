/*
 * Holds one product's configuration read from a key/value map, with store SKU, type, USD price,
 * validity strings and an active flag. fromMap reads the map with defaults, and only entries that
 * pass isValid are returned. The class is the base of IAPEmbeddedProductDetail, which adds store
 * pricing to these fields.
 */
package com.valteno.app.pdfall.billing;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.Logger2;
import com.valteno.app.pdfall.MapValueReader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class IAPProductDetail {

    /**
     * Checked only by lint; fromMap's default of -1 for a missing iap_type fails isValid.
     */
    @IntDef({IAPType.CONSUMABLE, IAPType.NON_CONSUMABLE, IAPType.SUBS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IAPType{
        int CONSUMABLE = 1;
        int NON_CONSUMABLE = 2;
        int SUBS = 3;
    }

    public final int ordinal;
    public final String sku;
    public final String storeSku;
    public final String title;
    public final String description;
    public final double usdPrice;
    public final int iapType;
    public final String validFrom;
    public final String validTo;
    public final String icon;
    public final boolean isActive;

    public IAPProductDetail(int ordinal, String sku, String storeSku, @NonNull String title, @NonNull String description, double usdPrice, int iapType, String validFrom, String validTo, String icon, boolean isActive) {
        this.ordinal = ordinal;
        this.sku = sku;
        this.storeSku = storeSku;
        this.title = title;
        this.description = description;
        this.usdPrice = usdPrice;
        this.iapType = iapType;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.icon = icon;
        this.isActive = isActive;
    }

    @Nullable
    public static IAPProductDetail fromMap(Map<String, Object> rawData) {
        if (rawData == null || rawData.isEmpty()) {
            return null;
        }

        try {
            MapValueReader reader = new MapValueReader(rawData);
            IAPProductDetail iapProductDetail = new IAPProductDetail(
                    reader.getInt("ordinal", 0),
                    reader.getString("sku", ""),
                    reader.getString("store_sku", ""),
                    reader.getString("title", ""),
                    reader.getString("description", ""),
                    reader.getDouble("usd_price", 0),
                    reader.getInt("iap_type", -1),
                    reader.getString("valid_from", ""),
                    reader.getString("valid_to", ""),
                    reader.getString("icon", ""),
                    reader.getBoolean("is_active", true)
            );

            if (iapProductDetail.isValid()) {
                return iapProductDetail;
            }
        } catch (Throwable t) {
            Logger2.logError(t);
        }
        return null;
    }


    public boolean isSubscription() {
        // Either test is enough: a storeSku containing "subs" counts as a subscription even when
        // iapType is NON_CONSUMABLE.
        return IAPType.SUBS == iapType ||
                storeSku.contains("subs") ||
                storeSku.contains("subscription");
    }

    public boolean isValid() {
        // Any positive iapType passes, including values outside the IAPType constants such as 7.
        return !TextUtils.isEmpty(storeSku) && iapType > 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "ordinal: " + ordinal + "\n" +
                "sku: " + sku + "\n" +
                "storeSku: " + storeSku + "\n" +
                "title: " + title + "\n" +
                "description: " + description + "\n" +
                "usdPrice: " + usdPrice + "\n" +
                "iapType: " + iapType + "\n" +
                "validFrom: " + validFrom + "\n" +
                "validTo: " + validTo + "\n" +
                "icon: " + icon + "\n" +
                "isActive: " + isActive;
    }
}
