/*
 * Colour filters for the editor, each an entry in one shared matrix table. Every applyXxxFilter
 * method passes a fixed index to the private apply(Bitmap, int). That method wraps the chosen row
 * in a ColorMatrix and hands it to the public apply(Bitmap, ColorMatrix), which draws the source
 * onto a new bitmap through a ColorMatrixColorFilter paint. Callers may also use the public
 * overload with a matrix of their own.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The editor's colour filters: each returns a new bitmap drawn through one colour matrix (grey,
 * sepia, negative, contrast, bright, warm, cool, vivid, faded, black and white, vintage).
 */
public class FilterProcessor {
    /**
     * Eleven 4x5 colour matrices, row-major, in the order the class comment names them. Each row
     * gives one output channel as a weighted sum of R, G, B and A plus an offset in 0-255 units.
     * For example, the contrast entry computes R' = 1.5R - 64: mid grey 128 stays 128, 200 becomes
     * 236, and 40 clamps to 0.
     */
    private static final float[][] MATRICES = {
            {0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0},
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
            {1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0},
            {1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0},
            {1.1f, 0, 0, 0, 15, 0, 1, 0, 0, 5, 0, 0, 0.85f, 0, 0, 0, 0, 0, 1, 0},
            {0.85f, 0, 0, 0, 0, 0, 1, 0, 0, 5, 0, 0, 1.1f, 0, 15, 0, 0, 0, 1, 0},
            {1.6f, -0.3f, -0.3f, 0, 0, -0.3f, 1.6f, -0.3f, 0, 0, -0.3f, -0.3f, 1.6f, 0, 0, 0, 0, 0, 1, 0},
            {0.7f, 0, 0, 0, 60, 0, 0.7f, 0, 0, 60, 0, 0, 0.7f, 0, 60, 0, 0, 0, 1, 0},
            {0.6f, 1.2f, 0.2f, 0, -200, 0.6f, 1.2f, 0.2f, 0, -200, 0.6f, 1.2f, 0.2f, 0, -200, 0, 0, 0, 1, 0},
            {0.6f, 0.3f, 0.1f, 0, 30, 0.2f, 0.7f, 0.1f, 0, 20, 0.2f, 0.2f, 0.5f, 0, 10, 0, 0, 0, 1, 0},
    };

    private static Bitmap apply(Bitmap source, int filter) {
        // filter indexes MATRICES, so only 0 to 10 are valid; any other value throws
        // ArrayIndexOutOfBoundsException.
        return apply(source, new ColorMatrix(MATRICES[filter]));
    }

    /** A new bitmap: the source drawn through the colour matrix. */
    public static Bitmap apply(Bitmap source, ColorMatrix matrix) {
        // The result is ARGB_8888 at the source's size whatever the source's config, and the
        // source bitmap is left unchanged.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Drawing at 0,0 with the filtering paint is what applies the matrix; every pixel passes
        // through it once, and each output channel is clamped to 0-255.
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    /**
     * The ordinal in the method name picks the row, so this one uses index 0, the grey weights:
     * pure red (255, 0, 0) gives 0.299 × 255 ≈ 76 in all three channels.
     */
    public Bitmap applyFirstFilter(Context context, Bitmap source) {
        return apply(source, 0);
    }

    public Bitmap applySecondFilter(Context context, Bitmap source) {
        return apply(source, 1);
    }

    public Bitmap applyThirdFilter(Context context, Bitmap source) {
        return apply(source, 2);
    }

    public Bitmap applyFourthFilter(Context context, Bitmap source) {
        return apply(source, 3);
    }

    public Bitmap applyFifthFilter(Context context, Bitmap source) {
        return apply(source, 4);
    }

    public Bitmap applySixthFilter(Context context, Bitmap source) {
        return apply(source, 5);
    }

    public Bitmap applySeventhFilter(Context context, Bitmap source) {
        return apply(source, 6);
    }

    public Bitmap applyEighthFilter(Context context, Bitmap source) {
        return apply(source, 7);
    }

    public Bitmap applyNinthFilter(Context context, Bitmap source) {
        return apply(source, 8);
    }

    /**
     * Index 9, black and white: the weights sum to 2.0 with offset -200, so a grey of 100 gives 0,
     * 150 gives 100 and 200 gives 200.
     */
    public Bitmap applyTenthFilter(Context context, Bitmap source) {
        return apply(source, 9);
    }

    public Bitmap applyEleventhFilter(Context context, Bitmap source) {
        return apply(source, 10);
    }
}
