/*
 * Returns the default display's width and height in pixels as {width, height}, or null when the
 * window service is unavailable.
 */
package com.valteno.app.pdfall.editor;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

class ScreenUtils {
    public static int[] getScreenSize(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
            return new int[]{metrics.widthPixels, metrics.heightPixels};
        }
        // Callers must check for null before indexing.
        return null;
    }
}
