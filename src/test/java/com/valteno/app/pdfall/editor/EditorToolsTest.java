package com.valteno.app.pdfall.editor;

import static org.junit.Assert.assertEquals;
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
import android.widget.SeekBar;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.valteno.app.pdfall.R;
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

    @Test
    public void darkenedPageWithRedOverlayAndHighlightIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File pdf = new File(app.getFilesDir(), "memo.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("Memo"));
        document.close();
        File red = new File(app.getCacheDir(), "red.png");
        Bitmap redBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        redBitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(red)) {
            redBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, DocumentEditorActivity.class).putExtra("TAG", "SavedDocumentActivity")
                .putExtra("scan_doc_group_name", "Pdf").putExtra("current_doc_name", "Pdf").putExtra("focus_tool", "edit").putExtra("path", pdf.getPath());
        DocumentEditorActivity editor = Robolectric.buildActivity(DocumentEditorActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(editor);

        editor.onToolClick(EditToolType.ADJUST);
        editor.findViewById(R.id.llBrightness).performClick();
        ((SeekBar) editor.findViewById(R.id.sb_adjust)).setProgress(50);
        editor.findViewById(R.id.iv_apply_adjust).performClick();
        editor.onToolClick(EditToolType.OVERLAY);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(red)));
        editor.findViewById(R.id.iv_apply_overlay).performClick();
        editor.onToolClick(EditToolType.HIGHLIGHT);
        View page = ((PhotoEditorView) editor.findViewById(R.id.iv_editImg)).getSource();
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, page.getHeight() / 2f, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, page.getWidth(), page.getHeight() / 2f, 0));
        editor.findViewById(R.id.iv_apply_highlight).performClick();
        editor.findViewById(R.id.iv_done).performClick();

        String saved = shadow.getNextStartedActivity().getStringArrayListExtra("EXTRA_RESULT_LIST").get(0);
        int[] pixels = new int[2];
        new PdfReaderContentParser(new PdfReader(saved)).processContent(1, new RenderListener() {
            public void renderImage(ImageRenderInfo info) {
                try {
                    byte[] png = info.getImage().getImageAsBytes();
                    Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
                    pixels[0] = image.getPixel(3, 3);
                    pixels[1] = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            public void beginTextBlock() { }
            public void renderText(TextRenderInfo info) { }
            public void endTextBlock() { }
        });
        assertEquals(191 / 2 + 128, Color.red(pixels[0]), 8);
        assertEquals(191 / 2, Color.green(pixels[0]), 8);
        assertEquals(Color.red(pixels[0]), Color.red(pixels[1]), 8);
        assertEquals(0, Color.blue(pixels[1]), 8);
    }
}
