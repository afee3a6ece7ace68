/*
 * Repacks a bitmap's ARGB pixels as 3-byte RGB in a direct buffer and hands them to a fresh
 * Tesseract instance initialised for English. It returns the recognised UTF-8 text, trimmed. Each
 * call creates and deletes its own native instance, so calls share no state.
 */
package com.valteno.app.pdfall.ui.activities.pdfviewer;

import android.graphics.Bitmap;

import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI.TessBaseAPI;
import net.sourceforge.tess4j.TessAPI1;

import java.nio.ByteBuffer;

/** Reads the English text in a bitmap with Tesseract (libtesseract and its installed language data). */
public class TextRecognizer {
    public static String recognize(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer rgb = ByteBuffer.allocateDirect(pixels.length * 3);
        for (int pixel : pixels) {
            // The shifts keep red, green and blue and drop alpha; for example, 0xFF336699 becomes
            // the bytes 0x33, 0x66, 0x99.
            rgb.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel);
        }
        // flip moves the position back to 0, so the native side reads from the first pixel.
        rgb.flip();
        TessBaseAPI api = TessAPI1.TessBaseAPICreate();
        try {
            if (TessAPI1.TessBaseAPIInit3(api, null, "eng") != 0) {
                throw new IllegalStateException("Tesseract has no English language data");
            }
            // Three bytes per pixel, so each row takes width*3 bytes.
            TessAPI1.TessBaseAPISetImage(api, rgb, width, height, 3, width * 3);
            Pointer text = TessAPI1.TessBaseAPIGetUTF8Text(api);
            String result = text.getString(0, "UTF-8");
            // The native text buffer is freed once it has been copied into a Java string.
            TessAPI1.TessDeleteText(text);
            return result.trim();
        } finally {
            // In finally, so the native instance is deleted even when initialisation fails and the
            // exception is thrown.
            TessAPI1.TessBaseAPIDelete(api);
        }
    }
}
