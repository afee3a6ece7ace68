/*
 * Drives the rows of SettingsActivity and FAQActivity in Robolectric and checks which screen each
 * row starts. It then follows three of them further: the PIN change screen shows its back button,
 * the feedback mail's subject carries the chosen tag, and the policy screen loads its bundled
 * page. Rows are built by binding view holders directly, so no layout pass is needed.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import com.valteno.app.pdfall.ui.activities.faq.FAQActivity;
import com.valteno.app.pdfall.ui.activities.newpattern.CreateNewPatternActivity;
import com.valteno.app.pdfall.ui.activities.review.ReviewActivity;
import com.valteno.app.pdfall.ui.activities.settings.SettingsActivity;
import com.valteno.app.pdfall.ui.base.LocalWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {

    /**
     * Creates and binds a fresh view holder for the position through the adapter instead of laying
     * out the list, so any position can be reached whatever the screen size; each call returns a
     * new item view that is not attached to the list.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void eachSettingsRowOpensTheScreenItNames() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.recycler_view);

        List<Intent> started = new ArrayList<>();
        List<String> opened = new ArrayList<>();
        // Rows 1 to 8 are clicked in order and each click's started intent is kept. started.get(2)
        // is therefore the third row (PIN change) and started.get(6) the seventh (feedback).
        for (int row = 1; row <= 8; row++) {
            row(list, row).performClick();
            started.add(shadowOf(settings).getNextStartedActivity());
            opened.add(started.get(row - 1).getComponent().getShortClassName());
        }
        assertEquals(List.of(
                ".ui.activities.billing.BillingActivity",
                ".ui.activities.onboarding.activities.LanguageActivity",
                ".ui.activities.newpattern.CreateNewPatternActivity",
                ".ui.activities.intruders.IntrudersPhotosActivity",
                ".ui.activities.settings.PermissionActivity",
                ".ui.activities.faq.FAQActivity",
                ".ui.activities.review.ReviewActivity",
                ".ui.base.LocalWebViewActivity"), opened);
        // Row 9 shows the version code in parentheses with a leading space.
        assertEquals(" (106)", ((TextView) row(list, 9).findViewById(R.id.tv_app_version_code)).getText().toString());

        // Change PIN code opens the lock setup for a change, which offers a way back
        CreateNewPatternActivity pin = Robolectric.buildActivity(CreateNewPatternActivity.class, started.get(2)).setup().get();
        // Runs the posted main-thread work before the back button's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pin.findViewById(R.id.back_btn).getVisibility());

        // Feedback: the chosen tag goes into the mail's subject
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, started.get(6)).setup().get();
        ChipGroup tags = review.findViewById(R.id.tag_chip_group);
        // The second chip (index 1) is the tag that shows up as "[Bugs]" in the subject asserted
        // below.
        tags.getChildAt(1).performClick();
        ((EditText) review.findViewById(R.id.edit_text_review)).setText("It stops");
        review.findViewById(R.id.send_btn).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does, so the
        // subject is read from the inner intent.
        Intent mail = shadowOf(review).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Subject layout: "[" + app name + "][Bugs] " + the review setting string.
        assertEquals("[" + review.getString(R.string.app_name) + "][Bugs] " + review.getString(R.string.setting_app_review),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void thePolicyRowShowsTheLocalPrivacyPage() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Calls the menu handler directly with POLICY instead of clicking a row.
        settings.onClickMenuItem(com.valteno.app.pdfall.ui.activities.settings.MenuItemType.POLICY);
        Intent intent = shadowOf(settings).getNextStartedActivity();

        LocalWebViewActivity page = Robolectric.buildActivity(LocalWebViewActivity.class, intent).setup().get();
        FrameLayout root = page.findViewById(R.id.activityRoot);
        // The WebView is taken as the last child added to activityRoot.
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(LocalWebViewActivity.PAGE, shadowOf(web).getLastLoadedUrl());
    }

    /** Each FAQ answer's button opens what it names: permissions, security settings, the app's details, the paywall. */
    @Test
    public void faqAnswerButtonsOpenWhatTheyName() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.recycler_view);
        List<String> opened = new ArrayList<>();
        for (int row = 0; row < 4; row++) {
            View item = row(list, row);
            // The row itself is tapped first, and its action button is then looked up inside that
            // same item view.
            item.performClick();
            item.findViewById(R.id.actionButton).performClick();
            Intent intent = shadowOf(faq).getNextStartedActivity();
            // Intents with a component are recorded by short class name, and the others as action
            // plus data. A settings action without data therefore reads "… null", and the
            // app-details one reads "… package:<package>".
            opened.add(intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getData());
        }
        assertEquals(List.of(
                ".ui.activities.settings.PermissionActivity",
                Settings.ACTION_SECURITY_SETTINGS + " null",
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + faq.getPackageName(),
                ".ui.activities.billing.BillingActivity"), opened);
    }
}
