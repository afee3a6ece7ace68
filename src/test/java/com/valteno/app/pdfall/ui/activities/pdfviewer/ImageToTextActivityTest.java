/*
 * Checks that ImageToTextActivity recognises written words along two routes. The first is a bitmap
 * handed over in EditorSelection.ocrBitmap. The second is a PNG returned from the image picker
 * after the image-to-text tool tile opens the activity. The pages are drawn with real pixels, and
 * each result is read by polling the text view until it fills.
 */
package com.valteno.app.pdfall.ui.activities.pdfviewer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.valteno.app.pdfall.EditorSelection;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ToolItem;
import com.valteno.app.pdfall.data.database.HistoryDataBase;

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

/**
 * Uses a plain Application instead of the app's own class. NATIVE graphics mode makes Canvas
 * really draw, so the recognizer gets actual text pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToTextActivityTest {

    /**
     * Returns a white 900 x 200 page with the words drawn in 64 px antialiased text at x 40,
     * baseline 120, in Paint's default black.
     */
    private static Bitmap page(String words) {
        Bitmap page = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        canvas.drawText(words, 40, 120, paint);
        return page;
    }

    private static String read(ImageToTextActivity activity) throws InterruptedException {
        TextView text = activity.findViewById(R.id.tv_ocr_txt);
        // Runs up to 300 rounds of 100 ms real sleep plus a main-looper idle, about 30 s, and
        // stops once any text appears. It may return empty text, and the caller's contains check
        // then fails with the text as its message.
        for (int i = 0; i < 300 && text.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return text.getText().toString();
    }

    @Test
    public void showsTheTextOfThePageBitmapThenTheTileTakesAnImageFromTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the activity is built, and the first read expects this bitmap's words.
        EditorSelection.ocrBitmap = page("Invoice paid today");

        ImageToTextActivity activity = Robolectric.buildActivity(ImageToTextActivity.class,
                new Intent(app, ImageToTextActivity.class).putExtra("group_name", "edit_doc_grp_name"))
                .setup().get();
        String text = read(activity);
        assertTrue(text, text.contains("Invoice paid today"));

        File png = new File(app.getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            page("Meeting moved to noon").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HistoryDataBase.initialize(app);
        // A plain Activity acts as the launcher, so the intent the tile starts can be taken from
        // its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ToolItem tile = ToolItem.getToolMap().get("image-to-text");
        tile.open(home, tile, null, null);
        // Building from the tile's own intent runs the activity with the extras the tile set.
        ImageToTextActivity fromTile = Robolectric.buildActivity(ImageToTextActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(fromTile);
        // The tile-opened activity asks for an image for a result. It is answered with RESULT_OK
        // and the PNG's file URI.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        text = read(fromTile);
        assertTrue(text, text.contains("Meeting moved to noon"));
    }
}
