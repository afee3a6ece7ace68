package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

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

    @Test
    public void eachSettingsRowOpensTheScreenItNames() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();

        List<String> opened = new ArrayList<>();
        for (int row = 1; row <= 7; row++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
            adapter.bindViewHolder(holder, row);
            holder.itemView.performClick();
            opened.add(shadowOf(settings).getNextStartedActivity().getComponent().getShortClassName());
        }
        assertEquals(List.of(
                ".ui.activities.onboarding.activities.LanguageActivity",
                ".ui.activities.newpattern.CreateNewPatternActivity",
                ".ui.activities.intruders.IntrudersPhotosActivity",
                ".ui.activities.settings.PermissionActivity",
                ".ui.activities.faq.FAQActivity",
                ".ui.activities.review.ReviewActivity",
                ".ui.base.LocalWebViewActivity"), opened);
    }

    @Test
    public void thePolicyRowShowsTheLocalPrivacyPage() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.onClickMenuItem(com.valteno.app.pdfall.ui.activities.settings.MenuItemType.POLICY);
        Intent intent = shadowOf(settings).getNextStartedActivity();

        LocalWebViewActivity page = Robolectric.buildActivity(LocalWebViewActivity.class, intent).setup().get();
        FrameLayout root = page.findViewById(R.id.activityRoot);
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(LocalWebViewActivity.PAGE, shadowOf(web).getLastLoadedUrl());
    }
}
