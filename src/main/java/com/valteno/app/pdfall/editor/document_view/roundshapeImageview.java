/*
 * Clips everything the image view draws to a rounded rectangle that fills its bounds, so the
 * image's corners are cut with an 18-unit radius.
 */
package com.valteno.app.pdfall.editor.document_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class roundshapeImageview extends AppCompatImageView {
    protected float cornerRadius = 18.0f;
    private Path path;
    protected RectF rect;

    public roundshapeImageview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPath();
    }

    public roundshapeImageview(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPath();
    }

    private void initPath() {
        this.path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rectangle and path are rebuilt on every draw from the current size, so resizes take
        // effect; reset drops the previous frame's shape first.
        this.rect = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        this.path.reset();
        this.path.addRoundRect(this.rect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        // Clipping has to come before super.onDraw, or the image would keep square corners.
        canvas.clipPath(this.path);
        super.onDraw(canvas);
    }
}
