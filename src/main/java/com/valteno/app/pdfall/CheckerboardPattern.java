/*
 * Builds a repeating grey-and-white checkerboard shader. createCheckerboardShader picks a small
 * even size, createCheckerboardBitmap paints a 2x2 grid at that size, and the shader tiles the
 * bitmap in both directions. PaintBuilder wraps one anti-aliased Paint and sets its properties
 * through chained calls.
 */
package com.valteno.app.pdfall;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

public class CheckerboardPattern {

    private static Bitmap createCheckerboardBitmap(int sizePx) {
        Paint paint = CheckerboardPattern.newPaintBuilder().getPaint();
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);

        Canvas canvasTmp = new Canvas(bitmap);
        // The size is always even when called from createCheckerboardShader, so this half is
        // exact; for example, 14 gives 7-pixel squares.
        int squareSizePx = Math.round(sizePx / 2f);

        // 4 squares checker board
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                // White where row plus column is even, so the diagonal cells match and the colours
                // alternate when the tile repeats.
                if ((i + j) % 2 == 0) {
                    paint.setColor(Color.WHITE);
                } else {
                    paint.setColor(0xFFD0D0D0); // Grey
                }
                canvasTmp.drawRect(i * squareSizePx, j * squareSizePx, (i + 1) * squareSizePx, (j + 1) * squareSizePx, paint);
            }
        }
        return bitmap;
    }

    public static Shader createCheckerboardShader(int sizePx) {
        return new BitmapShader(
                createCheckerboardBitmap(Math.max(8, (sizePx / 2) * 2)),
                Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT
        );
    }

    public static PaintBuilder newPaintBuilder() {
        return new PaintBuilder();
    }

    public static class PaintBuilder {
        private Paint paint;

        private PaintBuilder() {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        /**
         * Returns the builder's own Paint, so later with* calls also change a paint that has
         * already been handed out.
         */
        public Paint getPaint() {
            return paint;
        }

        public PaintBuilder withColor(int color) {
            paint.setColor(color);
            return this;
        }

        public PaintBuilder withShader(Shader shader) {
            paint.setShader(shader);
            return this;
        }

        public PaintBuilder withStrokeWidth(float width) {
            paint.setStrokeWidth(width);
            return this;
        }

        public PaintBuilder withStyle(Paint.Style style) {
            paint.setStyle(style);
            return this;
        }

        public PaintBuilder withXfermode(PorterDuff.Mode mode) {
            paint.setXfermode(new PorterDuffXfermode(mode));
            return this;
        }
    }
}
