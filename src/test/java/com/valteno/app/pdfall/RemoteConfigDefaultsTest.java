/*
 * Sets up AppSettings, billing data and ads, refreshes the remote config and idles the main
 * looper. The ad settings must then hold the config values: a 30 000 ms full-screen interval, at
 * most 4 interstitial actions, first-open mode 1 and app-resume mode 2. The raw remote config JSON
 * must also be stored in AppSettings.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigDefaultsTest {

    @Test
    public void fetchedConfigDefaultsReachTheAdSettingsAndAreSaved() {
        Application app = RuntimeEnvironment.getApplication();
        // These three setup calls run, in this order, before the refresh.
        AppSettings.getInstance(app);
        BillingSharedData.Companion.create(app, AppConfig.get());
        MobileAdsInitializer.initAds(app);

        AppConfig2.getInstance().refreshCache(null);
        // Delivers the refresh results posted to the main looper before the settings are read.
        shadowOf(Looper.getMainLooper()).idle();

        AdConfig settings = AdManager.getInstance().getSettings();
        // 30 000 ms is 30 seconds between full-screen ads.
        assertEquals(30_000L, settings.fullScreenShowInterval);
        assertEquals(4, settings.interActionMaxToShow);
        assertEquals(1, settings.firstOpenShowMode);
        assertEquals(2, settings.fullScreenAppResumeShowMode);
        // A non-empty JSON string shows the refreshed config was also stored.
        assertFalse(AppSettings.getInstance().getRemoteConfigJson().isEmpty());
    }
}
