/*
 * An image view that clips its drawing to a rounded rectangle covering the whole view. Before each
 * draw, onDraw rebuilds the path from the current size and cornerRadius, applies it as a canvas
 * clip, and then lets the image draw inside it.
 */
package com.valteno.app.pdfall.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valteno.app.pdfall.StyleableAttrs;

public class RoundImageView extends AppCompatImageView {

    /**
     * Radius in pixels for both axes of every corner. It is read at every draw, so a new value
     * shows on the next redraw, which setting the field does not request by itself.
     */
    public float cornerRadius = 22;

    private Path clipPath;
    private RectF bounds;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                StyleableAttrs.RoundImageView);
        a.recycle();
        initPath();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.RoundImageView);
        a.recycle();
        initPath();
    }

    private void initPath() {
        clipPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle uses the full width and height and ignores padding, so the clip runs along
        // the view's outer edge.
        bounds = new RectF(0, 0, this.getWidth(), this.getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // Clipping before super.onDraw is what keeps the image pixels inside the rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
