package com.valteno.app.pdfall;

import android.graphics.Bitmap;

/** What the viewer hands to the editor and OCR screens. */
public final class EditorSelection {
    public static String currentName;
    public static Bitmap ocrBitmap;
}
