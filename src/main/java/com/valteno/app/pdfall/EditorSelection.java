package com.valteno.app.pdfall;

import android.graphics.Bitmap;

/**
 * What the editor and OCR screens share: the page bitmap being edited, the bitmap handed to the
 * OCR screen, the chosen filter and fonts, and the name of the document being edited.
 */
public class EditorSelection {
    public static Bitmap sourceBitmap;
    public static Bitmap ocrBitmap;
    public static int selectedFilterIndex;
    public static int selectedFontIndex;
    public static int selectedWatermarkFontIndex;
    public static String currentName = "";
}
