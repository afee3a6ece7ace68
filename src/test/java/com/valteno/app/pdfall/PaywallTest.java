package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.valteno.app.pdfall.ui.activities.billing.BillingActivity;
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApp.class)
public class PaywallTest {

    @Test
    public void paywallShowsThePlansUnpaidAndBuyWithoutAProductDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance(app);
        BillingSharedData.Companion.create(app, AppConfig.get());

        BillingActivity paywall = Robolectric.buildActivity(BillingActivity.class,
                BillingActivity.Companion.createIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, paywall.findViewById(R.id.package_info).getVisibility());
        assertEquals(View.GONE, paywall.findViewById(R.id.my_premium_view).getVisibility());
        // The store answers no products here, so both plan rows stay hidden.
        assertEquals(View.GONE, paywall.findViewById(R.id.billing_1_month).getVisibility());
        assertEquals(View.GONE, paywall.findViewById(R.id.billing_1_year).getVisibility());

        paywall.findViewById(R.id.billing_buy_now_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(paywall).getNextStartedActivity());
        assertTrue(paywall.getSupportFragmentManager().getFragments().isEmpty());
    }
}
