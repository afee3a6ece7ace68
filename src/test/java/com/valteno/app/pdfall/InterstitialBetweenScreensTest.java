/*
 * Checks that BaseAdActivity.showAdThen runs its callback once the interstitial is done. The next
 * screen is then started with HAS_AD_ON_START set, and a show time is recorded. startAds replays
 * the ad setup the app performs at start and is reused by other tests, while
 * leaveThroughInterstitial is the shared way to cross between screens through an ad.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData;
import com.valteno.app.pdfall.ui.base.BaseAdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialBetweenScreensTest {

    /**
     * Concrete subclasses of the generic ad activity, with Object as its type argument, so
     * Robolectric has classes it can build.
     */
    public static class FromScreen extends BaseAdActivity<Object> {
    }

    public static class NextScreen extends BaseAdActivity<Object> {
    }

    private AdManager adManager;

    @Before
    public void startAsTheAppDoes() {
        adManager = startAds();
    }

    /** What App.onCreate and the splash do for ads, then the first ad loads. */
    static AdManager startAds() {
        Application app = RuntimeEnvironment.getApplication();
        // The settings and billing singletons are created before ads are initialised;
        // AdManager.getInstance is only read after initAds.
        AppSettings.getInstance(app);
        BillingSharedData.Companion.create(app, AppConfig.get());
        MobileAdsInitializer.initAds(app);
        AdManager adManager = AdManager.getInstance();
        AppConfig2.getInstance().applyAdSetting(null);
        MobileAdsInitializer.onAdmobInitialized();
        adManager.loadAds();
        // Runs the callbacks the load posted, so the interstitial counts as loading when the test
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        return adManager;
    }

    static Intent leaveThroughInterstitial() {
        FromScreen from = Robolectric.buildActivity(FromScreen.class).setup().get();
        // The callback starts NextScreen from the same activity, so its shadow records the intent
        // that this method returns.
        from.showAdThen(() -> from.startActivity(new Intent(from, NextScreen.class)));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void nextScreenOpensAfterTheInterstitialCloses() {
        // Precondition: startAds already began loading an interstitial.
        assertTrue(adManager.isInterstitialLoading(null));

        Intent next = leaveThroughInterstitial();

        assertEquals(NextScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("HAS_AD_ON_START", false));
        assertTrue(adManager.getLastInterShowTime() > 0);
    }
}
