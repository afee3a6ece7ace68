/*
 * Covers app start after onboarding. secondRun sets the language, marks onboarding complete,
 * saves, and grants MANAGE_EXTERNAL_STORAGE. With that state, the splash screen must target
 * MainActivity, whose tool grid has as many items as ToolItem.createTools returns for an empty
 * list. A launch intent carrying a file URI must make MainActivity start the viewer on that file.
 * Each app bar button must start its own screen in a fixed order. The search button's screen must
 * show its search field.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.databinding.AppBarMainBinding;
import com.valteno.app.pdfall.ui.activities.app.MainActivity;
import com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;
import com.valteno.app.pdfall.ui.base.NavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valteno")
public class SecondRunTest {

    private static Application secondRun() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance(app).setLanguage("en");
        AppSettings.getInstance(app).setOnboardingComplete(true);
        // Saves the two settings so they persist.
        AppSettings.getInstance(app).save();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        return app;
    }

    @Test
    public void aSecondRunGoesStraightToTheMainScreen() {
        secondRun();
        // Asks StartTest's helper where the splash screen would go with this state.
        Intent target = StartTest.splashTarget();
        assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, target).setup().get();
        RecyclerView tools = main.findViewById(R.id.recycler_view);
        // createTools with an empty list gives the number of tools the grid should show.
        assertEquals(ToolItem.createTools(java.util.Collections.emptyList()).size(), tools.getAdapter().getItemCount());
    }

    @Test
    public void aPdfHandedToTheAppOpensInTheViewerOverTheMainScreen() throws Exception {
        Application app = secondRun();
        File pdf = new File(app.getFilesDir(), "handed.pdf");
        Files.write(pdf.toPath(), new byte[8]);
        // The launcher intent with the file set as its data, as when a PDF is opened with the app.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).setData(Uri.fromFile(pdf));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, StartTest.splashTarget(launch)).setup().get();
        // MainActivity must start the viewer during setup.
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pdf.getPath(), viewer.getStringExtra("path"));
    }

    @Test
    public void theAppBarButtonsOpenTheirScreens() {
        // Runs without secondRun, building MainActivity directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppBarMainBinding bar = AppBarMainBinding.bind(main.findViewById(R.id.app_bar_main));
        // The intruder warning dot must be visible.
        assertEquals(View.VISIBLE, bar.btnIntruderWarningDot.getVisibility());

        List<String> opened = new ArrayList<>();
        Intent last = null;
        // Each click is followed at once by reading the started activity, so each button maps to
        // exactly one intent, in list order.
        for (View button : List.of(bar.btnPro, bar.btnFavourite, bar.btnRecent, bar.btnIntruder, bar.icSearch)) {
            button.performClick();
            last = shadowOf(main).getNextStartedActivity();
            // Short class names are relative to the package, such as
            // ".ui.activities.billing.BillingActivity".
            opened.add(last.getComponent().getShortClassName());
        }
        assertEquals(List.of(".ui.activities.billing.BillingActivity", ".ui.activities.filesviewer.FolderWiseFileActivity",
                ".ui.activities.filesviewer.RecentFileActivity", ".ui.activities.intruders.IntrudersPhotosActivity",
                ".ui.activities.filesviewer.FolderWiseFileActivity"), opened);

        // last is the intent from the search button; the screen it opens must show its search
        // field.
        FolderWiseFileActivity search = Robolectric.buildActivity(FolderWiseFileActivity.class, last).setup().get();
        assertTrue(((NavigationBar) search.findViewById(R.id.navigation_bar)).isSearchVisible());
    }
}
