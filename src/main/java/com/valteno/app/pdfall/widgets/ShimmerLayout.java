/*
 * Draws a moving white band over the children. A ValueAnimator runs from 0 to 1 every 1.5 seconds
 * and repeats for as long as the view is attached. Each update stores progress and invalidates,
 * and dispatchDraw paints a gradient band whose position follows progress. The animator is created
 * on attach and cancelled on detach.
 */
package com.valteno.app.pdfall.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose children are swept by a light band while it is attached. */
public class ShimmerLayout extends FrameLayout {
    private final Paint paint = new Paint();
    private ValueAnimator animator;
    private float progress;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on every attach, so the sweep restarts from the left after each
        // reattach.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            // Every frame stores the value and asks for a redraw, which is what moves the band.
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the update callbacks, so a detached view no longer invalidates itself.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float band = getWidth() / 3f;
        // The band is a third of the width and moves from fully off the left edge to fully off the
        // right edge. With width 300 the band is 100: progress 0 gives x -100, 0.5 gives 100, and
        // 1 gives 300.
        float x = -band + (getWidth() + band) * progress;
        paint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        // The rectangle covers the whole view, but CLAMP extends the transparent end colours, so
        // only the band shows.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
