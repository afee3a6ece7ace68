/*
 * Opens the paywall and checks both plan rows. Buying each plan must end in a cancelled dialog
 * with the user still unpaid and the plan list still shown. It then stores a one-year purchase in
 * AppSettings as JSON and opens a second paywall. That paywall must show the premium panel with an
 * expiry date one calendar year after the purchase time.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valteno.app.pdfall.billing.PurchaseData;
import com.valteno.app.pdfall.ui.activities.billing.BillingActivity;
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    @Test
    public void paywallListsThePlansBuyingLeavesTheUserUnpaidAndAStoredPurchaseShowsPremium() {
        Application app = RuntimeEnvironment.getApplication();
        // setup runs the full create, start and resume before the rows are read.
        BillingActivity paywall = Robolectric.buildActivity(BillingActivity.class,
                BillingActivity.Companion.createIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The stand-in store's list: the month plan at $2.99 every month, the year plan at $19.99 every year.
        assertPlan(paywall, R.id.billing_1_month, "1 month", "Billed every month", "$2.99");
        assertPlan(paywall, R.id.billing_1_year, "1 year", "Billed every year", "$19.99");

        // The plan row is clicked before Buy now so each purchase attempt uses that plan.
        for (int plan : new int[] {R.id.billing_1_month, R.id.billing_1_year}) {
            paywall.findViewById(plan).performClick();
            paywall.findViewById(R.id.billing_buy_now_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The latest dialog shown is the purchase outcome; its positive button closes it
            // before the unpaid state is checked.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Purchase cancelled", text(dialog.findViewById(android.R.id.message)));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(BillingSharedData.getInstance().isPremium());
            assertEquals(View.VISIBLE, paywall.findViewById(R.id.package_info).getVisibility());
            assertEquals(View.GONE, paywall.findViewById(R.id.my_premium_view).getVisibility());
        }

        // Paid is set by the test alone: a year plan bought now, stored as the app stores it.
        Calendar bought = Calendar.getInstance();
        // Keyed by its product id in a single-entry map; "P1Y" is an ISO 8601 period of one year,
        // matching the one-year expiry checked below.
        PurchaseData purchase = new PurchaseData(AppConfig.get().getSecondaryProductId(), "subs",
                bought.getTimeInMillis(), "P1Y", 0, null);
        AppSettings.getInstance().setPurchaseDataJson(PurchaseData.mapToJson(Collections.singletonMap(purchase.productId, purchase)));
        // Drawn from the stored purchase on opening, before the store answers.
        BillingActivity premium = Robolectric.buildActivity(BillingActivity.class,
                BillingActivity.Companion.createIntent(app)).create().get();

        assertEquals(View.VISIBLE, premium.findViewById(R.id.my_premium_view).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.package_info).getVisibility());
        // The expected text is the purchase instant plus one calendar year, formatted dd/MM/yyyy
        // with the US locale.
        bought.add(Calendar.YEAR, 1);
        assertEquals("Expires on " + new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(bought.getTime()),
                text(premium.findViewById(R.id.my_premium_info).findViewById(R.id.description_text)));
    }

    /**
     * Checks that a plan row is visible and that its title, billing line and price text match.
     */
    private static void assertPlan(BillingActivity paywall, int row, String title, String description, String price) {
        View plan = paywall.findViewById(row);
        assertEquals(View.VISIBLE, plan.getVisibility());
        assertEquals(title, text(plan.findViewById(R.id.title_text)));
        assertEquals(description, text(plan.findViewById(R.id.description_text)));
        assertEquals(price, text(plan.findViewById(R.id.current_price_text)));
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
