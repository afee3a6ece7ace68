/*
 * Converts dp and sp to pixels, reads the status bar height and draws a Drawable into a bitmap.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** Unit conversions; without a context they use the system display metrics. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static float dpToPx(float dp) {
        // Resources.getSystem() ignores any app-specific display configuration; the context
        // overload follows the app's own resources.
        return dpToPx(Resources.getSystem(), dp);
    }

    public static float dpToPx(Context context, float dp) {
        return dpToPx(context.getResources(), dp);
    }

    private static float dpToPx(Resources resources, float dp) {
        // Multiplies by the display density, so 16dp at density 2.0 gives 32px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static float spToPx(float sp) {
        // Unlike dp, sp also applies the user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The platform dimen is looked up by name, and the result is 0 when no id is found.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // getIntrinsicWidth returns -1 for drawables without a size, such as a plain colour. The
        // floor of 1 keeps createBitmap from getting a non-positive size, so such a drawable gives
        // a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
