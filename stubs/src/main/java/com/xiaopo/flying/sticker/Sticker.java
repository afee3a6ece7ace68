// Stand-in for the StickerView library's Sticker (not served by Maven Central): something drawn
// on a StickerView, placed there by its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    /** Where StickerView.addSticker puts a new sticker. */
    public enum Position { CENTER }

    final Matrix matrix = new Matrix();

    abstract int getWidth();

    abstract int getHeight();

    /** Draws the sticker at (0, 0) to (width, height); the caller applies the matrix. */
    abstract void draw(Canvas canvas);
}
