/*
 * A FrameLayout that reads corner radii, border and clipping settings from styled attributes, can
 * inflate a content layout into itself, and drops touch gestures that begin outside a
 * padding-inset rectangle. onSizeChanged rebuilds that rectangle, paints the parent black and
 * turns on outline clipping. dispatchTouchEvent reads the rectangle to filter gestures, and
 * getAras hands out the same instance.
 */
package com.valteno.app.pdfall.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.StyleableAttrs;

public final class RoundCornerLayout extends FrameLayout {

    private final Path clipPath;
    private final Path outlinePath;

    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left, which is the layout Path.addRoundRect takes for a radii array.
     */
    private final float[] cornerRadii = new float[8];
    private final Region clipRegion;

    public RoundCornerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates with style 0 through the four-argument constructor, which passes context,
        // attributes and style on to the three-argument constructor.
        this(context, attrs, 0, 4);
    }

    public RoundCornerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int flags) {
        this(context, attrs, defStyleAttr);
    }
    private final RectF bounds = new RectF();
    private final Paint paint;
    private final int borderColor;
    private final int borderWidth;
    private boolean clipEnabled;

    public RoundCornerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundCornerLayout);

        clipEnabled = a.getBoolean(7, false);
        borderColor = a.getColor(9, Color.WHITE);
        borderWidth = a.getDimensionPixelOffset(10, 0);

        // The shared radius is the fallback for each single corner, so a corner set on its own
        // overrides it.
        int cornerRadius = a.getDimensionPixelOffset(0, 0);
        int cornerRadiusTL = a.getDimensionPixelOffset(5, cornerRadius);
        int cornerRadiusTR = a.getDimensionPixelOffset(6, cornerRadius);
        int cornerRadiusBL = a.getDimensionPixelOffset(3, cornerRadius);
        int cornerRadiusBR = a.getDimensionPixelOffset(2, cornerRadius);
        int cornerRadiusTop = a.getDimensionPixelOffset(4, 0);
        int cornerRadiusBottom = a.getDimensionPixelOffset(1, 0);
        // A nonzero top or bottom radius wins over both the shared and the per-corner values on
        // that edge, and a zero one counts as unset. For example, shared 12, top-left 4 and top 8
        // give top-left 8, top-right 8, bottom-left 12 and bottom-right 12.
        if (cornerRadiusTop != 0) {
            cornerRadiusTL = cornerRadiusTR = cornerRadiusTop;
        }
        if (cornerRadiusBottom != 0) {
            cornerRadiusBL = cornerRadiusBR = cornerRadiusBottom;
        }
        cornerRadii[0] = cornerRadii[1] = cornerRadiusTL;
        cornerRadii[2] = cornerRadii[3] = cornerRadiusTR;
        cornerRadii[4] = cornerRadii[5] = cornerRadiusBR;
        cornerRadii[6] = cornerRadii[7] = cornerRadiusBL;

        clipPath = new Path();
        outlinePath = new Path();
        clipRegion = new Region();

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

        int contentResId = a.getResourceId(8, 0);

        a.recycle();

        // A resource id of 0 means none was set. The layout is inflated with no parent, so its
        // root's layout_ attributes are not applied and addView gives it this FrameLayout's
        // default layout params.
        if (contentResId > 0) {
            View content = LayoutInflater.from(getContext()).inflate(contentResId, null);
            addView(content);
        }


    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Gestures that start outside the padded area are dropped. Before the first onSizeChanged
        // the bounds are empty, so every gesture is dropped.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !bounds.contains(ev.getX(), ev.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the live rectangle, not a copy. It changes on every size change, and edits made by a
     * caller change which touches are dropped.
     */
    public final RectF getAras(){
        return bounds;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // This is the padding-inset content area in view coordinates. For a 200 by 100 view with
        // 10 px padding on every side it is left 10, top 10, right 190, bottom 90.
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingRight();
        bounds.bottom = h - getPaddingBottom();

        // 1. make parent background to black
        ViewParent parentViewNullable = this.getParent();
        View parentView = parentViewNullable instanceof View ? (View) parentViewNullable : null;
        // This runs on each size change, so the parent's background is replaced with black every
        // time, whatever it was before.
        if (parentView != null) {
            parentView.setBackgroundColor(Color.BLACK);
        }
        // 2. clip this view to outline
        setClipToOutline(true);
    }
}
