/*
 * An indeterminate progress bar that draws colored bands growing outward from the horizontal
 * center. start builds one ColorDrawable and one ValueAnimator per color and staggers their start
 * delays across the duration; each animator frame then requests a redraw. onDraw clips each
 * drawable to a centered strip whose half-width follows its animator. When an animator repeats, it
 * and its drawable move to the end of their lists, so the restarted band draws on top. Attaching,
 * detaching and visibility changes start and stop the cycle.
 */
package com.valteno.app.pdfall.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.StyleableAttrs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SymmetricProgressBar extends View implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener
{
    /**
     * Colors take effect only when start builds the drawables, so calling setColors during a run
     * changes nothing until the next start.
     */
    private final List<Integer> colors = new ArrayList<Integer>(4);
    /**
     * Drawables and animators are parallel lists: index i of one pairs with index i of the other,
     * and onAnimationRepeat moves both entries together to keep that pairing.
     */
    private final List<Drawable> drawables = new ArrayList<Drawable>(colors.size());
    private final List<ValueAnimator> animators = new ArrayList<ValueAnimator>(colors.size());

    private int duration;
    private Interpolator interpolator;
    private boolean running;
    private boolean repeated;

    public SymmetricProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray a = null;
        int[] colorsInt = null;
        // Without attributes, the default color array and the decelerate interpolator are used and
        // setDuration is not called, so the duration stays 0 until it is set in code.
        if (attrs == null) {
            colorsInt = context.getResources().getIntArray(R.array.SymmetricProgressBar_colors);
        } else {
            a = context.obtainStyledAttributes(attrs, StyleableAttrs.SymmetricProgressBar);
            colorsInt = context.getResources().getIntArray(a.getResourceId(0, R.array.SymmetricProgressBar_colors));
        }
        for (int i : colorsInt) {
            colors.add(i);
        }

        int interpolatorResId = android.R.anim.decelerate_interpolator;
        if(a!=null){
            interpolatorResId = a.getResourceId(2,
                android.R.anim.decelerate_interpolator);
        }
        // A resource id of 0 loads no interpolator, leaving the field null.
        if (interpolatorResId > 0) {
            loadInterpolator(context, interpolatorResId);
        }
        if(a!=null){
            setDuration(a.getInteger(1,
                    context.getResources().getInteger(R.integer.SymmetricProgressBar_duration)));
            a.recycle();
        }
    }

    private void updateBounds(int w, int h)
    {
        for (final Drawable drawable : drawables) {
            drawable.setBounds(0, 0, w, h);
        }
    }

    public void loadInterpolator(Context context, int resourceId)
    {
        setInterpolator(AnimationUtils.loadInterpolator(context, resourceId));
    }

    public void start()
    {
        // A second call while running does nothing, so the animators are not duplicated.
        if (!running) {
            running = true;
            repeated = false;

            // Reset
            for (final ValueAnimator animator : animators) {
                animator.removeAllListeners();
            }
            drawables.clear();
            animators.clear();

            // Initialize
            for (final Integer color : colors) {
                final Drawable drawable = new ColorDrawable(color);
                drawables.add(drawable);
                // Sizes every drawable created so far to the current view size. Before the first
                // layout this is 0 by 0, and onSizeChanged sets the real bounds later.
                updateBounds(getWidth(), getHeight());
                // The value runs past 1 to 1.1, so the band's clip passes beyond both view edges
                // before the cycle restarts. On a 200 px width, 1.1 gives a clip from -10 to 210.
                animators.add(ValueAnimator.ofFloat(0.f, 1.1f));
            }
            int currentIndex = 0;
            for (final ValueAnimator animator : animators) {
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                // Integer division rounds the duration down to a multiple of the color count: 1000
                // ms with 3 colors gives 333 times 3, which is 999 ms.
                animator.setDuration(duration / colors.size() * colors.size());
                animator.setInterpolator(interpolator);
                // Staggers the starts evenly: with 1000 ms and 3 colors the delays are 0, 333 and
                // 666 ms.
                animator.setStartDelay((duration * currentIndex++) / colors.size());
                animator.addListener(this);
                animator.addUpdateListener(this);
                animator.start();
            }
            if (getVisibility() == View.VISIBLE) {
                postInvalidate();
            }
        }
    }

    public void stop()
    {
        running = false;
        repeated = false;
        // end moves each animator to its final value, and removing the listeners then stops any
        // further redraw requests or reordering from it.
        for (final ValueAnimator animator : animators) {
            animator.end();
            animator.removeAllListeners();
        }
        postInvalidate();
    }

    public List<Integer> getColors()
    {
        // Returns a read-only view of the live list, so later setColors calls show through it.
        return Collections.unmodifiableList(colors);
    }

    public int getDuration()
    {
        return duration;
    }

    public Interpolator getInterpolator()
    {
        return interpolator;
    }

    @Override
    public void onAnimationCancel(Animator animation)
    {
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
    }

    @Override
    public void onAnimationRepeat(Animator animation)
    {
        // Both here and in onDraw the locks are taken drawables first, then animators; keeping
        // that order stops the two paths from deadlocking each other.
        synchronized (drawables) {
            synchronized (animators) {
                final int index = animators.indexOf(animation);
                // Removing at the animator's index and appending keeps the lists paired. The
                // restarted band is now last and is drawn over the others.
                drawables.add(drawables.remove(index));
                animators.add(animators.remove(index));
            }
        }
        // From the first repeat on, onDraw also paints the first drawable unclipped as a
        // full-width background.
        repeated = true;
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // Each animator requests its own redraw, so with n colors there are n requests per frame.
        postInvalidate();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Starting on attach and stopping on detach ties the animators' lifetime to the window.
        start();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    synchronized protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // After stop, running is false and nothing is drawn, leaving the view blank.
        if (running) {
            synchronized (drawables) {
                synchronized (animators) {
                    if (repeated) {
                        // Draw unscreen portion
                        drawables.get(0).draw(canvas);
                    }
                    for (int i = 0; i < drawables.size(); i++) {
                        final Drawable drawable = drawables.get(i);
                        // Each band's clip is centered. A value of 0.5 on a 200 px wide view gives
                        // x from 50 to 150, so the band spans half the width.
                        final float positionPercent = (Float) animators.get(i).getAnimatedValue();
                        canvas.save();
                        canvas.clipRect(
                            (getWidth() / 2.f) * (1 - positionPercent), 0,
                            (getWidth() / 2.f) * (1 + positionPercent), getHeight());
                        drawable.draw(canvas);
                        canvas.restore();
                    }
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // Only drawables that already exist are resized here. start also sizes new ones, so the
        // bounds match whichever comes first, the size change or start.
        updateBounds(w, h);
    }

    public void setColors(Collection<Integer> colors)
    {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator)
    {
        this.interpolator = interpolator;
    }

    @Override
    public void setVisibility(int visibility)
    {
        // Only a real change starts or stops the animation, so setting the same visibility twice
        // leaves a running cycle alone. Both INVISIBLE and GONE stop it.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                start();
            } else {
                stop();
            }
        }
    }

}
