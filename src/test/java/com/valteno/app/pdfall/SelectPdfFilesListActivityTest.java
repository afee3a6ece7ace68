/*
 * Seeds FileRepository with two PDFs and a text file, opens the merge PDF picker twice, ticks its
 * first row and taps done, and checks on each visit that the picker finishes with RESULT_OK and
 * only the ticked PDF's path. An @After hook clears the AppSettings singleton so the next test
 * does not inherit these settings.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.pdfcreator.SelectPdfFilesListActivity;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

/** P5, first step: the merge picker hands back the paths of the ticked PDFs, on every visit. */
@RunWith(RobolectricTestRunner.class)
public class SelectPdfFilesListActivityTest {

    @After
    public void forgetSettings() throws Exception {
        // Reaches the private static instance field by reflection and nulls it, since the class
        // offers no public reset.
        Field instance = AppSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void doneReturnsTheTickedPdfsOnEachVisit() throws Exception {
        HistoryDataBase.initialize(RuntimeEnvironment.getApplication());
        InterstitialBetweenScreensTest.startAds();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // notes.txt is written as a real PDF as well, so only its name sets it apart; the row
        // count of 2 below therefore tests filtering by the name alone.
        for (String name : new String[]{"a.pdf", "notes.txt", "b.pdf"}) {
            File file = new File(dir, name);
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(file));
            document.open();
            document.add(new Paragraph(name));
            document.close();
            ModelFile model = new ModelFile();
            model.setPath(file.getPath());
            model.setName(name);
            FileRepository.modelFiles.add(model);
        }
        // Two visits: if the first visit's tick were kept, the second click would untick a.pdf and
        // the result would be empty. The same single-path result on both visits shows that each
        // visit starts with nothing ticked.
        for (int visit = 0; visit < 2; visit++) {
            SelectPdfFilesListActivity activity = Robolectric.buildActivity(SelectPdfFilesListActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            assertEquals(2, list.getAdapter().getItemCount());
            // Measures and lays out the list at 1000×1000 so RecyclerView creates its child views;
            // getChildAt(0) has no view to return before layout.
            int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
            list.measure(exactly, exactly);
            list.layout(0, 0, 1000, 1000);

            list.getChildAt(0).performClick();
            // The done action is found by its "done" tag inside the navigation bar.
            activity.findViewById(R.id.navigationBar).findViewWithTag("done").performClick();

            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            // The "result" extra is compared as an ArrayList of path strings, here just
            // cacheDir/a.pdf.
            assertEquals(new ArrayList<>(Collections.singletonList(new File(dir, "a.pdf").getPath())), shadow.getResultIntent().getSerializableExtra("result"));
        }
    }
}
