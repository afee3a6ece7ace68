/*
 * Starts ads with InterstitialBetweenScreensTest's helper and stores a subscription purchase for
 * the secondary product in AppSettings. Billing is then made to load it, so the user counts as
 * premium. It also checks that an interstitial is loading, so a skipped ad cannot be put down to
 * there being no ad. Leaving through the interstitial must then reach NextScreen with no
 * HAS_AD_ON_START flag. The last interstitial show time must not change.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.InterstitialBetweenScreensTest.leaveThroughInterstitial;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valteno.app.pdfall.InterstitialBetweenScreensTest.NextScreen;
import com.valteno.app.pdfall.billing.PurchaseData;
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Its own class: the ad singletons live as long as the test JVM, which surefire forks per class. */
@RunWith(RobolectricTestRunner.class)
public class PremiumSkipsInterstitialTest {

    @Test
    public void premiumSkipsTheInterstitial() throws Exception {
        AdManager adManager = InterstitialBetweenScreensTest.startAds();
        // Taken before the transition, so an ad shown during it would show up as a different
        // value.
        long lastShow = adManager.getLastInterShowTime();
        // "subs" is Play Billing's purchase type for subscriptions, and "P1Y" is a one-year period
        // in ISO 8601 form.
        PurchaseData purchase = new PurchaseData(AppConfig.get().getSecondaryProductId(), "subs",
                System.currentTimeMillis(), "P1Y", 0, null);
        AppSettings.getInstance().setPurchaseDataJson(PurchaseData.mapToJson(
                java.util.Collections.singletonMap(purchase.productId, purchase)));
        // The billing client has connected and answered (startAds idles): the stored purchase loads.
        BillingSharedData.getInstance().loadPurchases();
        assertTrue(BillingSharedData.getInstance().isPremium());
        // An interstitial is loading, so if none is shown it is because of premium, not because no
        // ad was available.
        assertTrue(adManager.isInterstitialLoading(null));

        Intent next = leaveThroughInterstitial();

        assertEquals(NextScreen.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("HAS_AD_ON_START", false));
        // The show time is unchanged, so no interstitial was shown.
        assertEquals(lastShow, adManager.getLastInterShowTime());
    }
}
