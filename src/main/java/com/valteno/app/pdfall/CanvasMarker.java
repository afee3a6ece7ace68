/*
 * Callback that draws a marker onto a canvas at an x, y position with integer flags.
 */
package com.valteno.app.pdfall;

import android.graphics.Canvas;

public interface CanvasMarker {
    void drawMarker(Canvas canvas, float x, float y, int flags);
}
