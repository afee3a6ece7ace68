package com.valteno.app.pdfall.ui.activities.pdfviewer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import com.valteno.app.pdfall.EditorSelection;
import com.valteno.app.pdfall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToTextActivityTest {

    @Test
    public void showsTheTextOfThePageBitmap() throws Exception {
        Bitmap page = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        canvas.drawText("Invoice paid today", 40, 120, paint);
        EditorSelection.ocrBitmap = page;

        ImageToTextActivity activity = Robolectric.buildActivity(ImageToTextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageToTextActivity.class).putExtra("group_name", "edit_doc_grp_name"))
                .setup().get();
        TextView text = activity.findViewById(R.id.tv_ocr_txt);
        for (int i = 0; i < 300 && text.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(text.getText().toString(), text.getText().toString().contains("Invoice paid today"));
    }
}
