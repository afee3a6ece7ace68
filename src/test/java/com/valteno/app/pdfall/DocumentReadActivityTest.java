/*
 * Opens text and office documents in DocumentReadActivity and checks find-in-text highlighting and
 * the go-to-page dialog. Each test writes its inputs into the app's files directory, with Apache
 * POI building the docx and pptx. It then opens the screen with path and filename extras and idles
 * the main looper, so loading finishes before any view is read.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valteno.app.pdfall.ui.activities.filesviewer.DocumentReadActivity;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DocumentReadActivityTest {

    /**
     * Depth-first search that returns the first TextView in child order, or null when there is
     * none; since EditText and Button extend TextView, the first such widget wins even if it shows
     * no document text.
     */
    static TextView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What App.onCreate and the splash set up for the ad base of the screen. */
    @Before
    public void startAsTheAppDoes() {
        InterstitialBetweenScreensTest.startAds();
    }

    @Test
    public void docxAndTxtShowTheirTextAndFindAWord() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File docx = new File(dir, "letter.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Dear reader, the harbour opens at nine.");
            doc.write(out);
        }
        File txt = new File(dir, "notes.txt");
        Files.write(txt.toPath(), "first line\nsecond harbour line".getBytes(StandardCharsets.UTF_8));

        for (File file : new File[]{docx, txt}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentReadActivity.class)
                    .putExtra("path", file.getPath()).putExtra("filename", file.getName());
            DocumentReadActivity activity = Robolectric.buildActivity(DocumentReadActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The first TextView under the main frame is taken as the rendered document text.
            TextView text = find(activity.findViewById(R.id.llmainframe));

            // Opens the find bar before the search term is typed.
            activity.findViewById(R.id.optionalNav).performClick();
            ((TextView) activity.findViewById(R.id.edtFind)).setText("HARBOUR");

            // No idle follows the typing, so the highlight must be applied while setText runs; the
            // upper-case query also requires the match to ignore case.
            String shown = text.getText().toString();
            assertTrue(shown, shown.contains(file == docx ? "Dear reader, the harbour opens at nine." : "second harbour line"));
            BackgroundColorSpan[] marks = ((Spanned) text.getText()).getSpans(0, shown.length(), BackgroundColorSpan.class);
            // Exactly one span, because each file contains the word once; the span must cover the
            // lower-case occurrence in the text, not the spelling of the query.
            assertEquals(1, marks.length);
            assertEquals("harbour", shown.substring(((Spanned) text.getText()).getSpanStart(marks[0]), ((Spanned) text.getText()).getSpanEnd(marks[0])));
        }
    }

    @Test
    public void goToTheLastPageOfAShortDocumentOrSlidesShowsItOnTheCounter() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File txt = new File(dir, "list.txt");
        StringBuilder lines = new StringBuilder();
        // 85 short lines, which the test expects the text reader to split into 3 pages.
        for (int i = 1; i <= 85; i++) {
            lines.append("item ").append(i).append('\n');
        }
        Files.write(txt.toPath(), lines.toString().getBytes(StandardCharsets.UTF_8));
        File pptx = new File(dir, "deck.pptx");
        try (XMLSlideShow deck = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            // Three slides, so page 3 is also the last page for the deck.
            for (int i = 0; i < 3; i++) {
                deck.createSlide().createTextBox().setText("Agenda");
            }
            deck.write(out);
        }

        for (File file : new File[]{txt, pptx}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentReadActivity.class)
                    .putExtra("path", file.getPath()).putExtra("filename", file.getName());
            DocumentReadActivity activity = Robolectric.buildActivity(DocumentReadActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // optionalNav3 opens the go-to-page dialog that the latest-dialog lookup then picks
            // up.
            activity.findViewById(R.id.optionalNav3).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.label_field)).setText("3");
            // Confirming jumps to page 3; the idle lets the counter update before it is read.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The file name is the assertion message, so a failure shows which document broke.
            assertEquals(file.getName(), "3 / 3", ((TextView) activity.findViewById(R.id.mPageCountView)).getText().toString());
        }
    }
}
