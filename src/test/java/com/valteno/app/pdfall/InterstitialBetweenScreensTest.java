package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.valteno.app.pdfall.billing.PurchaseData;
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData;
import com.valteno.app.pdfall.ui.base.BaseAdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApp.class)
public class InterstitialBetweenScreensTest {

    public static class FromScreen extends BaseAdActivity<Object> {
    }

    public static class NextScreen extends BaseAdActivity<Object> {
    }

    private AdManager adManager;

    @Before
    public void startAsTheAppDoes() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance(app);
        BillingSharedData.Companion.create(app, AppConfig.get());
        MobileAdsInitializer.initAds(app);
        adManager = AdManager.getInstance();
        AppConfig2.getInstance().applyAdSetting(null);
        MobileAdsInitializer.onAdmobInitialized();
        adManager.loadAds();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent leaveThroughInterstitial() {
        FromScreen from = Robolectric.buildActivity(FromScreen.class).setup().get();
        from.showAdThen(() -> from.startActivity(new Intent(from, NextScreen.class)));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void nextScreenOpensAfterTheInterstitialCloses() {
        assertTrue(adManager.isInterstitialLoading(null));

        Intent next = leaveThroughInterstitial();

        assertEquals(NextScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("HAS_AD_ON_START", false));
        assertTrue(adManager.getLastInterShowTime() > 0);
    }

    @Test
    public void premiumSkipsTheInterstitial() throws Exception {
        long lastShow = adManager.getLastInterShowTime();
        PurchaseData purchase = new PurchaseData(AppConfig.get().getSecondaryProductId(), "subs",
                System.currentTimeMillis(), "P1Y", 0, null);
        AppSettings.getInstance().setPurchaseDataJson(PurchaseData.mapToJson(
                java.util.Collections.singletonMap(purchase.productId, purchase)));
        // The Play Store can't be bound here, so setup fails; the test puts the billing state
        // where a connected client leaves it, then lets it load the stored purchase.
        java.lang.reflect.Field connected = BillingSharedData.class.getDeclaredField("setupStarted");
        connected.setAccessible(true);
        connected.setBoolean(BillingSharedData.getInstance(), true);
        BillingSharedData.getInstance().loadPurchases();
        assertTrue(BillingSharedData.getInstance().isPremium());
        assertTrue(adManager.isInterstitialLoading(null));

        Intent next = leaveThroughInterstitial();

        assertEquals(NextScreen.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("HAS_AD_ON_START", false));
        assertEquals(lastShow, adManager.getLastInterShowTime());
    }
}
