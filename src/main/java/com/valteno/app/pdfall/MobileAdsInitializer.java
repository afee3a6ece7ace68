/*
 * Sets up the ad stack once per process through a singleton. The initialize method guards on
 * initState and builds the AdManager through initAds when none exists yet. It then starts
 * AdInspector, whose completion logs any error, resets the ad counters and runs the caller's
 * callback. initAds wires the unit ids, debug and test flags, three native layouts built from one
 * base, a policy object and analytics forwarding into the AdManager.
 */
package com.valteno.app.pdfall;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AdSettings;
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData;
import com.valteno.support.ads.core.DefaultAdUnitIdProvider;
import com.valteno.support.ads.core.AdNativeConfig;

import java.util.List;
import java.util.Map;

public final class MobileAdsInitializer {

    /**
     * Created eagerly; the initState guard works only because every caller goes through this one
     * instance.
     */
    private static final MobileAdsInitializer INSTANCE = new MobileAdsInitializer();

    /**
     * 0 means not started and 1 means initialize has begun; no shown code resets it.
     */
    private int initState = 0;

    private MobileAdsInitializer() {
    }

    public static void initAds(final @NonNull Application application) {
        AppConfig config = AppConfig.getInstance();
        final DefaultAdUnitIdProvider adIdProvider = new DefaultAdUnitIdProvider(config.getAdUnitIds(), AdUnits.getDefaultIds());
        final boolean isAdDebug = config.isDebug();
        final AdManager adManager = AdManager.getOrCreate(application, isAdDebug, adIdProvider);

        // Emulators get debug and test mode even when the config is not in debug.
        if (isAdDebug || AdManager.isEmulator()) {
            AdSettings.setDebugBuild(true);
            AdSettings.setTestMode(true);
        }

        SharedAdSettings.getInstance().configure(null);

        final MediationExtras mediationExtras = new MediationExtras(false);
        adManager.addMediationExtras(mediationExtras);

        // Primary and accent use the same button colour; padding and icon size are zero.
        AdNativeConfig baseNativeConfig = new AdNativeConfig.NativeConfigBuilder()
                .setFactoryId(AdNativeConfig.FactoryId.COMMON_CALL_ACTION_BELOW)
                .setPrimaryColor(application.getColor(R.color.primary_button_background_color))
                .setAccentColor(application.getColor(R.color.primary_button_background_color))
                .setTitleColor(application.getColor(R.color.color_primary))
                .setPaddingBottom(0.0F)
                .setPaddingTop(0.0F)
                .setIconSize(0.0F)
                .build();

        adManager.registerNativeConfig(baseNativeConfig);
        // Each variant copies the base and changes only the factory id, so colours and sizes stay
        // shared by all three.
        adManager.registerNativeConfig(new AdNativeConfig.NativeConfigBuilder(baseNativeConfig)
                .setFactoryId(AdNativeConfig.FactoryId.COMMON_CALL_ACTION_ABOVE)
                .build());
        adManager.registerNativeConfig(new AdNativeConfig.NativeConfigBuilder(baseNativeConfig)
                .setFactoryId(AdNativeConfig.FactoryId.EXIT)
                .build());

        // Read once here, so later changes to the banner setting do not reach the policy.
        final boolean bannerHidden = AppSettings.getInstance().isBannerHidden();
        adManager.setAdPolicy(new ToggleState() {
            @Override
            public boolean isEnabled() {
                // Premium state is read on each call rather than captured.
                return BillingSharedData.Companion.getInstance().isPremium();
            }

            @Override
            public boolean isReady() {
                // Ready when the ad gate is off, or always in debug.
                return !AppConfig.getInstance().isAdGateEnabled() || isAdDebug;
            }

            @Override
            public boolean isVisible() {
                return bannerHidden;
            }
        });

        // The lambda captures the application so events can be forwarded to Analytics.
        adManager.setEventTracker((event, props) -> trackEvent(application, event, props));

        Logger3.enabled = config.isDebug();
    }

    public static MobileAdsInitializer getInstance() {
        return INSTANCE;
    }

    private static void trackEvent(final @NonNull Application application,
                                   String event, Map props) {
        Analytics.logEvent(application, event, props);
    }

    private static void onInitComplete(@Nullable Runnable callback, Map initStatus, Throwable err) {
        // An error is only logged; the counter reset and the callback still run.
        if (err != null) {
            Logger3.logError(err);
        }

        onAdmobInitialized();

        if (callback != null) {
            callback.run();
        }
    }

    private static String buildInitLogMessage() {
        return "onAdmobInitialized" + "::" + System.currentTimeMillis();
    }

    public static void onAdmobInitialized() {
        AdManager.getInstance().resetCounters();

        Logger3.debug("GMAInitializer", () -> buildInitLogMessage());
    }

    public void initialize(@NonNull Application application, @Nullable List<String> testDevices, @Nullable Runnable callback) {
        // Repeat calls run the callback at once, even if the first initialization has not
        // finished.
        if (this.initState > 0) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        // Set before any work starts, so a call made while the first one is pending returns early.
        this.initState = 1;

        AdManager adManager = AdManager.getInstance();
        // An AdManager created elsewhere is kept as it is, and initAds is skipped.
        if (adManager == null) {
            initAds(application);
        }

        AdInspector.initialize(application, testDevices, (initStatus, err) -> {
            MobileAdsInitializer.onInitComplete(callback, initStatus, err);
        });
    }

    /**
     * True once initialize has started, not only once it has completed.
     */
    public boolean isInitialized() {
        return this.initState > 0;
    }
}
