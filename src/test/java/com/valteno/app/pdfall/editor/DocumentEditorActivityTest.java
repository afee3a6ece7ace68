/*
 * Two end-to-end editor tests on small PDFs made with iText. The first opens the editor on the
 * signature tool, draws a stroke, drags it lower on the page and adds the text "Approved". It then
 * saves and inspects the preview intent and the saved file. That file's page 1 must hold one
 * picture in which OCR finds the text and whose lower third has dark signature pixels. The second
 * encrypts a PDF, picks it through the PDF chooser, answers the password dialog and checks that
 * the editor's saved copy opens with the same password.
 */
package com.valteno.app.pdfall.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.editor.models.EditToolType;
import com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFPreviewActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.TextRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentEditorActivityTest {

    @Test
    public void signatureAndTextAreInTheSavedPdf() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "contract.pdf");
        Document document = new Document();
        // The writer must be bound before open; closing the document then flushes the page and
        // closes the stream, so the file is complete before the editor reads it.
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("Contract"));
        document.close();
        // focus_tool set to "signature" makes the editor start on the signature pad, which the
        // touches below rely on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentEditorActivity.class)
                .putExtra("TAG", "SavedDocumentActivity").putExtra("scan_doc_group_name", "Pdf")
                .putExtra("current_doc_name", "Pdf").putExtra("focus_tool", "signature").putExtra("path", pdf.getPath());
        DocumentEditorActivity activity = Robolectric.buildActivity(DocumentEditorActivity.class, intent).setup().get();

        View pad = activity.findViewById(R.id.signature_view);
        // One timestamp serves every event; the down, move, up sequence is what forms a stroke.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The stroke runs between corners inset by 10 pixels, so it spans the whole pad
        // diagonally.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, pad.getWidth() - 10f, pad.getHeight() - 10f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, pad.getWidth() - 10f, pad.getHeight() - 10f, 0));
        // The done control is pressed twice: here to accept the signature, and again at the end to
        // save the document.
        activity.findViewById(R.id.iv_done).performClick();
        View stickers = activity.findViewById(R.id.stickerView);
        float middle = stickers.getHeight() / 2f;
        // Dragging from the left edge at mid-height down by a third of the view's height moves the
        // placed signature into the lower third, where the ink count looks for it.
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, middle, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5, middle + stickers.getHeight() / 3f, 0));
        // The tool callback is called directly, which opens the text input dialog without tapping
        // a tool list item.
        activity.onToolClick(EditToolType.TEXT);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_txt)).setText("Approved");
        input.findViewById(R.id.tv_done).performClick();
        // The text is applied before the final done, so it is part of the picture that gets saved.
        activity.findViewById(R.id.iv_apply_txt).performClick();
        activity.findViewById(R.id.iv_done).performClick();

        // The saved copy goes under public Downloads in "PDF Toolkit/Edited", named after the
        // input with "_edited" added before the extension.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PDF Toolkit/Edited/contract_edited.pdf");
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("fromEditor", false));
        assertEquals(saved.getPath(), preview.getStringArrayListExtra("EXTRA_RESULT_LIST").get(0));
        List<byte[]> images = new ArrayList<>();
        PdfReader reader = new PdfReader(saved.getPath());
        // Only page 1 is parsed; renderImage collects the bytes of each image drawn there, and the
        // text callbacks do nothing.
        new PdfReaderContentParser(reader).processContent(1, new RenderListener() {
            public void renderImage(ImageRenderInfo info) {
                try {
                    images.add(info.getImage().getImageAsBytes());
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
            public void beginTextBlock() { }
            public void renderText(TextRenderInfo info) { }
            public void endTextBlock() { }
        });
        // One image means the edits and the page reach the file as a single picture rather than as
        // separate objects.
        assertEquals(1, images.size());
        Bitmap page = BitmapFactory.decodeByteArray(images.get(0), 0, images.get(0).length);
        // The text must be found by OCR in the picture, so it is drawn into the image, not stored
        // as PDF text.
        String read = TextRecognizer.recognize(page);
        assertTrue(read, read.contains("Approved"));
        int ink = 0;
        // Samples every second pixel in both directions from two-thirds of the height down; for
        // example, a page 900 high is scanned from row 600.
        for (int y = page.getHeight() * 2 / 3; y < page.getHeight(); y += 2) {
            for (int x = 0; x < page.getWidth(); x += 2) {
                // The low byte of an ARGB int is blue; a blue value under 100 counts as dark ink.
                ink += (page.getPixel(x, y) & 0xFF) < 100 ? 1 : 0;
            }
        }
        assertTrue("signature stroke", ink > 50);
    }

    @Test
    public void protectedPdfOpensWithThePasswordGivenInThePicker() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "locked.pdf");
        Document document = new Document();
        // The user and owner passwords are the same and only printing is permitted; AES-128 is
        // used for the encryption.
        PdfWriter.getInstance(document, new FileOutputStream(pdf)).setEncryption("s3cret".getBytes(), "s3cret".getBytes(),
                PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
        document.open();
        document.add(new Paragraph("Locked"));
        document.close();
        ChoosePDFActivity picker = Robolectric.buildActivity(ChoosePDFActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoosePDFActivity.class).putExtra("bundle_data", "edit_pdf")).setup().get();
        // The chooser's item callback is called directly with a file record built for the locked
        // PDF, standing in for a tap on its list row.
        picker.onItemClick(null, 0, 0, new ModelFile(1, "locked", "locked.pdf", pdf.getPath(), "application/pdf", pdf.length(), 0L, 0L, false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPassword)).setText("s3cret");
        dialog.findViewById(R.id.primary_button).performClick();
        // Idling the main looper runs work the dialog posted, so the editor launch has happened
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The editor is built from the exact intent the chooser started, so it receives whatever
        // the chooser passed on with the password.
        DocumentEditorActivity editor = Robolectric.buildActivity(DocumentEditorActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        editor.findViewById(R.id.iv_done).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PDF Toolkit/Edited/locked_edited.pdf");
        // Reading the saved copy needs the same password, so the editor keeps the encryption when
        // it writes.
        assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(saved.getPath(), "s3cret".getBytes()), 1).contains("Locked"));
    }
}
