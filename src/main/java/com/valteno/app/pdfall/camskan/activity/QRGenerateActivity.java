/*
 * Turns the text typed in the input field into a 512 by 512 QR image with one button, and writes
 * that image to a public PNG file with another. The generate handler keeps the bitmap in a field.
 * Save only acts after a generate has succeeded, and it writes the most recent code built.
 */
package com.valteno.app.pdfall.camskan.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Makes a QR code of the typed text and saves it as a PNG into Downloads/<app name>/Images. */
public class QRGenerateActivity extends BaseActivity<Object> {
    /**
     * Last image built by the generate button. It is null until the first successful encode, and
     * while it is null the save button does nothing. A later failed encode leaves the previous
     * image in place, because the assignment comes after encode.
     */
    private Bitmap code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_generate);
        EditText text = findViewById(R.id.et_qr_text);
        ImageView image = findViewById(R.id.iv_qr);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_generate).setOnClickListener(v -> {
            // Empty input is ignored, so a blank code is never encoded.
            if (text.getText().length() == 0) {
                return;
            }
            try {
                // The requested 512 by 512 size sets the matrix dimensions, so the bitmap made
                // from them matches it pixel for pixel.
                BitMatrix matrix = new QRCodeWriter().encode(text.getText().toString(), BarcodeFormat.QR_CODE, 512, 512);
                // RGB_565 has no alpha channel, which is enough because only black and white are
                // written.
                code = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
                for (int y = 0; y < matrix.getHeight(); y++) {
                    for (int x = 0; x < matrix.getWidth(); x++) {
                        // Each set module becomes a black pixel and each clear one a white pixel,
                        // with one setPixel call per pixel (262,144 calls at 512 by 512).
                        code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
            } catch (WriterException e) {
                // WriterException is thrown for content the encoder cannot fit. The toast reports
                // it, and the return keeps the old image on screen.
                Toast.makeText(this, "Text is too long for a QR code", Toast.LENGTH_SHORT).show();
                return;
            }
            image.setImageBitmap(code);
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (code == null) {
                return;
            }
            // The folder sits under the public Downloads directory, named from the app-name string
            // resource plus an Images subfolder. mkdirs does nothing when the folder already
            // exists, and its result is not checked.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + "/Images");
            dir.mkdirs();
            // The millisecond timestamp gives each save its own file name, so repeated saves add
            // files rather than overwrite one.
            File file = new File(dir, "QR_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                code.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // Registers the saved file through the base class once the stream is closed, then
            // confirms with a toast.
            addImageToGallery(file.getPath(), this);
            Toast.makeText(this, R.string.save_success, Toast.LENGTH_SHORT).show();
        });
    }
}
