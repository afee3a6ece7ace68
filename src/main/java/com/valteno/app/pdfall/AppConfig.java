package com.valteno.app.pdfall;

/**
 * The app's build configuration: a release build (no debug logging or debug ads).
 */
public final class AppConfig implements BillingInfo {
    private static final AppConfig INSTANCE = new AppConfig();

    private volatile boolean loaded;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static AppConfig get() {
        return INSTANCE;
    }

    public static boolean isDebugMode() {
        return INSTANCE.isDebug();
    }

    public void ensureLoaded() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isDebug() {
        return false;
    }

    /** No real store product ids exist in the tree: placeholders for the month and year plans. */
    public String getPrimaryProductId() {
        return "subs_1_month";
    }

    public String getSecondaryProductId() {
        return "subs_1_year";
    }

    public String monthSku() {
        return getPrimaryProductId();
    }

    public String yearSku() {
        return getSecondaryProductId();
    }

    @Override
    public String getPrimarySku() {
        return getPrimaryProductId();
    }

    @Override
    public String getSecondarySku() {
        return getSecondaryProductId();
    }

    @Override
    public String getBaseSku() {
        return null;
    }

    /** The Play public key that purchases are verified with; none is in the tree. */
    public String getBase64Key() {
        return "";
    }

    /** Purchases are verified against the key before they are acknowledged. */
    public boolean isAutoAcknowledge() {
        return false;
    }

    /** With no real ad unit ids in the tree the gate stays off, so only the SDK's test ids load. */
    public boolean isAdGateEnabled() {
        return false;
    }

    public ConfigSource getAdUnitIds() {
        return new ConfigSource();
    }
}
