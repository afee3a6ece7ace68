/*
 * Splits a three-page PDF by a typed page list and checks the results. It checks the split
 * screen's default list and the number of listed parts. It also checks the page count and text of
 * the second part, and that tapping the first listed part opens the viewer on that file.
 * forgetSettings clears the AppSettings static after each test.
 */
package com.valteno.app.pdfall.ui.activities.app.splitpdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.valteno.app.pdfall.AppSettings;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.app.pdftools.ViewPdfActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** P4: split a PDF by the typed page list; the parts are listed and open in the viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplitPdfActivityTest {

    /**
     * AppSettings caches a static instance; setting it to null by reflection after each test means
     * the next test starts without that cached object.
     */
    @After
    public void forgetSettings() throws Exception {
        Field instance = AppSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void splitWritesThePartsAndOpensOne() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "book.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(source));
        document.open();
        // newPage on a still-empty document does nothing in iText, so the three paragraphs land on
        // pages 1, 2 and 3.
        for (String text : new String[]{"P1", "P2", "P3"}) {
            document.newPage();
            document.add(new Paragraph(text));
        }
        document.close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitPdfActivity.class).putExtra("pdf_path", source.getPath());
        SplitPdfActivity activity = Robolectric.buildActivity(SplitPdfActivity.class, intent).setup().get();

        EditText pages = ((TextInputLayout) activity.findViewById(R.id.pages)).getEditText();
        // The default list names each page once, each followed by a comma: three pages give
        // "1,2,3,".
        assertEquals("1,2,3,", pages.getText().toString());
        // Commas separate parts and a dash gives a range, so this yields two parts: page 1 alone,
        // and pages 2 and 3 together.
        pages.setText("1,2-3");
        activity.findViewById(R.id.split_pdf).performClick();
        // Idling the main looper lets the split finish and the list update before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.splitted_files);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each part is written to the activity's cache folder as the source's base name, an
        // underscore and its range text, for example book_2-3.pdf.
        File part = new File(activity.getCacheDir(), "book_2-3.pdf");
        PdfReader reader = new PdfReader(part.getPath());
        assertEquals(2, reader.getNumberOfPages());
        // Page 2 of the part book_2-3.pdf is page 3 of the source, so its text is P3.
        assertEquals("P3", PdfTextExtractor.getTextFromPage(reader, 2).trim());
        reader.close();

        // An exact 1000×1000 measure and layout makes the list create its row views, so
        // getChildAt(0) is the row of the first part.
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(exactly, View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.fileName).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPdfActivity.class.getName(), opened.getComponent().getClassName());
        // The viewer receives the part's full path in the path extra; the first row is book_1.pdf.
        assertEquals(new File(activity.getCacheDir(), "book_1.pdf").getPath(), opened.getStringExtra("path"));
    }
}
