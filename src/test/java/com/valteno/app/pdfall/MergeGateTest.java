/*
 * Runs the merge tool without premium. The first save opens BillingActivity instead of writing a
 * file. The second test keeps that same screen and merges twice more, expecting a result screen
 * each time whose file holds pages B1, A1 and A2. After each test the AppSettings singleton is
 * cleared.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valteno.app.pdfall.ui.activities.billing.BillingActivity;
import com.valteno.app.pdfall.ui.activities.mergepdfview.MergePDFFileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/** P5 unpaid: the save dialog's premium gate opens the paywall instead of saving. */
@RunWith(RobolectricTestRunner.class)
public class MergeGateTest {

    /**
     * Nulls the static instance so the next test's getInstance builds fresh settings and no
     * purchase state carries over.
     */
    @After
    public void forgetSettings() throws Exception {
        Field instance = AppSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private MergePDFFileActivity mergeAndSave() throws Exception {
        // b.pdf is listed before a.pdf, and the expected page order B1, A1, A2 follows this list
        // order, not the file names.
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(
                pdf("b.pdf", null, "B1").getPath(), pdf("a.pdf", null, "A1", "A2").getPath()));
        MergePDFFileActivity screen = start(tile("merge-pdf"));
        // Answers the picker request the screen started with the paths under the key "result", as
        // the picker returns them.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        screen.findViewById(R.id.btnMergePDF).performClick();
        save("merged", null);
        return screen;
    }

    @Test
    public void unpaidSaveOpensThePaywallFirst() throws Exception {
        MergePDFFileActivity screen = mergeAndSave();

        assertEquals(BillingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidLaterSavesEachMergeAfterARewardedAd() throws Exception {
        MergePDFFileActivity screen = mergeAndSave();
        // Drops the recorded paywall start so the await below only sees the result screen.
        shadowOf(screen).clearNextStartedActivities();
        for (String name : new String[]{"merged2", "merged3"}) {
            screen.findViewById(R.id.btnMergePDF).performClick();
            save(name, null);
            // ToolFlow's await polls until a started intent appears.
            Intent result = await(() -> shadowOf(screen).getNextStartedActivity());

            assertEquals(Arrays.asList("B1", "A1", "A2"), texts(result.getStringArrayListExtra("EXTRA_RESULT_LIST").get(0), null));
        }
    }
}
