/*
 * Checks that the editor's adjust, overlay, highlight, colour effect and watermark tools show up
 * in the saved PDF. Each test opens a fresh one-page PDF through open and applies tools in
 * sequence. It does this with onToolClick followed by each panel's apply control, then presses
 * done. savedPage then pulls back the page picture, and the test samples pixels whose values
 * follow from the tool settings.
 */
package com.valteno.app.pdfall.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.StorageHelper;
import com.valteno.app.pdfall.editor.models.EditToolType;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {

    /** A one-page PDF with the line "Memo", opened in the editor as the edit tool opens it. */
    private static DocumentEditorActivity open(String name) throws Exception {
        // The PDF is written into the files folder under the given name, and the saved copy's name
        // follows from it, for example notice.pdf becomes notice_edited.pdf.
        Application app = RuntimeEnvironment.getApplication();
        File pdf = new File(app.getFilesDir(), name);
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("Memo"));
        document.close();
        Intent intent = new Intent(app, DocumentEditorActivity.class).putExtra("TAG", "SavedDocumentActivity")
                .putExtra("scan_doc_group_name", "Pdf").putExtra("current_doc_name", "Pdf").putExtra("focus_tool", "edit").putExtra("path", pdf.getPath());
        return Robolectric.buildActivity(DocumentEditorActivity.class, intent).setup().get();
    }

    /** The page picture the editor stamped over page 1 of the saved PDF. */
    private static Bitmap savedPage(String saved) throws Exception {
        // A one-element array lets the anonymous listener store its result, since it cannot assign
        // to a local variable of the method.
        Bitmap[] page = new Bitmap[1];
        new PdfReaderContentParser(new PdfReader(saved)).processContent(1, new RenderListener() {
            public void renderImage(ImageRenderInfo info) {
                try {
                    byte[] png = info.getImage().getImageAsBytes();
                    // If page 1 drew several images, the last one decoded wins; with none, null is
                    // returned.
                    page[0] = BitmapFactory.decodeByteArray(png, 0, png.length);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            public void beginTextBlock() { }
            public void renderText(TextRenderInfo info) { }
            public void endTextBlock() { }
        });
        return page[0];
    }

    @Test
    public void darkenedPageWithRedOverlayAndHighlightIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DocumentEditorActivity editor = open("memo.pdf");
        File red = new File(app.getCacheDir(), "red.png");
        Bitmap redBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        redBitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(red)) {
            redBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(editor);

        editor.onToolClick(EditToolType.ADJUST);
        editor.findViewById(R.id.llBrightness).performClick();
        ((SeekBar) editor.findViewById(R.id.sb_adjust)).setProgress(50);
        editor.findViewById(R.id.iv_apply_adjust).performClick();
        editor.onToolClick(EditToolType.OVERLAY);
        // The overlay tool starts a picker; answering its intent with the 10×10 red PNG supplies
        // the overlay image.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(red)));
        editor.findViewById(R.id.iv_apply_overlay).performClick();
        editor.onToolClick(EditToolType.HIGHLIGHT);
        View page = ((PhotoEditorView) editor.findViewById(R.id.iv_editImg)).getSource();
        long t = SystemClock.uptimeMillis();
        // The highlight stroke runs across the full width at mid-height, so it passes through the
        // centre pixel sampled below.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, page.getHeight() / 2f, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, page.getWidth(), page.getHeight() / 2f, 0));
        editor.findViewById(R.id.iv_apply_highlight).performClick();
        editor.findViewById(R.id.iv_done).performClick();

        Bitmap image = savedPage(shadow.getNextStartedActivity().getStringArrayListExtra("EXTRA_RESULT_LIST").get(0));
        // (3, 3) sits near a corner away from the highlight stroke, and the centre sits on it.
        int[] pixels = {image.getPixel(3, 3), image.getPixel(image.getWidth() / 2, image.getHeight() / 2)};
        // A half-strength red overlay on the darkened 191 gives red 191/2 + 128 = 95 + 128 = 223.
        assertEquals(191 / 2 + 128, Color.red(pixels[0]), 8);
        // The overlay red has no green, so green keeps half of 191, which is 95.
        assertEquals(191 / 2, Color.green(pixels[0]), 8);
        assertEquals(Color.red(pixels[0]), Color.red(pixels[1]), 8);
        // The highlight leaves red as it is in the corner but brings blue at the centre down to
        // about 0.
        assertEquals(0, Color.blue(pixels[1]), 8);
    }

    @Test
    public void negativeColourEffectAndDefaultOpacityWatermarkAreSaved() throws Exception {
        DocumentEditorActivity editor = open("notice.pdf");

        editor.onToolClick(EditToolType.COLOREFFECT);
        RecyclerView effects = editor.findViewById(R.id.rv_color_effect);
        // Position 3 in the effect list is the negative effect this test expects.
        effects.scrollToPosition(3);
        // An exact 1000×1000 measure and layout makes the list bind holders, so
        // findViewHolderForAdapterPosition(3) does not return null.
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        effects.measure(exactly, exactly);
        effects.layout(0, 0, 1000, 1000);
        effects.findViewHolderForAdapterPosition(3).itemView.performClick();
        editor.findViewById(R.id.iv_apply_effect).performClick();
        editor.onToolClick(EditToolType.WATERMARK);
        ((EditText) editor.findViewById(R.id.et_watermark_txt)).setText("DRAFT");
        // The watermark is applied without touching its opacity, so the default value is what
        // reaches the file.
        editor.findViewById(R.id.iv_apply_watermark).performClick();
        editor.findViewById(R.id.iv_done).performClick();

        // The saved file is looked up directly in the edited folder, under the input name with
        // "_edited" added.
        Bitmap page = savedPage(StorageHelper.editedFolderPath() + "notice_edited.pdf");
        // The negative effect turns the white page corner black, with red near 0.
        assertEquals(0, Color.red(page.getPixel(3, 3)), 8);
        int grey = 0;
        for (int x = 0; x < page.getWidth(); x++) {
            int red = Color.red(page.getPixel(x, page.getHeight() / 2));
            // Text pixels on the middle row whose red value lies strictly between 100 and 160 are
            // counted as the mid-grey watermark over the black page.
            grey += red > 100 && red < 160 ? 1 : 0;
        }
        assertTrue("watermark", grey > 20);
    }
}
