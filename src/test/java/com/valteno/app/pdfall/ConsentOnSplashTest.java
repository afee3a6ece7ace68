/*
 * Runs the consent gathering the splash performs and expects the callback to report first that ads
 * may be requested, then that gathering finished, with no privacy-options call at all. After that,
 * the manager's own canRequestAds check must agree.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentOnSplashTest {

    @Test
    public void gatheringConsentReportsThatAdsMayBeRequested() {
        // A plain activity, created through resume by Robolectric, hosts the consent flow.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        // Records callback names in arrival order, so the assertion checks both which callbacks
        // fired and their sequence.
        List<String> heard = new ArrayList<>();

        // As AppOpenActivity.checkConsentAndLoad calls it in a release build.
        ConsentManager2.gatherConsent(splash, null, false, 0, new ConsentManager2.ConsentGatherCallback() {
            @Override
            public void onCanRequestAds(@NonNull ConsentManager2 manager) {
                heard.add("canRequestAds");
            }

            @Override
            public void onPrivacyOptionsRequired(@NonNull ConsentManager2 manager, @Nullable FormError error) {
                heard.add("privacyOptions");
            }

            @Override
            public void onConsentGathered(@NonNull ConsentManager2 manager, @Nullable FormError error) {
                heard.add("gathered");
            }
        });
        // Callbacks posted to the main looper run only once it is idled; asserting earlier would
        // see an empty list.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("canRequestAds", "gathered"), heard);
        assertTrue(ConsentManager2.getInstance(splash).canRequestAds());
    }
}
