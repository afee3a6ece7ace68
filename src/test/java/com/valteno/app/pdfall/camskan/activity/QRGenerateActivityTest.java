/*
 * Round-trips text through the QR generator. It types a URL, generates and saves the code, then
 * looks in the app-named Images folder under public Downloads for exactly one file. It decodes
 * that image with ZXing and requires the decoded text to equal what was typed, character for
 * character.
 */
package com.valteno.app.pdfall.camskan.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.EditText;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ToolTileTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRGenerateActivityTest {

    @Test
    public void savedCodeDecodesToTheTypedText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QRGenerateActivity activity = ToolTileTest.opened(CamScanMainActivityTest.qrRowAllowed(R.string.qr_generate), QRGenerateActivity.class);

        ((EditText) activity.findViewById(R.id.et_qr_text)).setText("https://example.org/doc?id=42");
        activity.findViewById(R.id.tv_generate).performClick();
        // Save is pressed after generate, in the order a user follows; the saved image is expected
        // to be the code just generated.
        activity.findViewById(R.id.tv_save).performClick();

        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                app.getString(R.string.app_name) + "/Images").listFiles();
        // Exactly one file is expected, so a single save press writes one image into this folder.
        assertEquals(1, saved.length);
        Bitmap code = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        // getPixels fills a row-major ARGB array of width × height, the layout RGBLuminanceSource
        // takes; for example, a 200×200 image gives 40000 entries.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer thresholds the luminance into black and white, and MultiFormatReader
        // tries each format it supports, so only the decoded content is checked.
        assertEquals("https://example.org/doc?id=42", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
    }
}
