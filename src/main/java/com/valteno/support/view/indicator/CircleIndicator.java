/*
 * Draws one circle per item of a bound ViewPager2 adapter plus a filled circle marking the current
 * page, either sliding with the scroll offset or jumping on selection. setViewPager registers an
 * internal page callback whose scroll, state and selection events update the position fields and
 * invalidate the view; each event is then forwarded to an optional outside callback. Size comes
 * from the item count and radius unless the parent fixes it, and the item count is read from the
 * adapter on every measure and draw. Only the current position is saved and restored across
 * instance state.
 */
package com.valteno.support.view.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.valteno.app.pdfall.StyleableIds;

public class CircleIndicator extends View {

    /**
     * Null until setViewPager is called; measure and draw fall back to the spec size or to drawing
     * nothing.
     */
    private ViewPager2 viewPager;
    private int currentPosition;
    private float positionOffset;
    /**
     * Last scroll state from the pager, used by selectPage to decide whether a selection may move
     * the dot.
     */
    private int scrollState;
    /**
     * Page drawn as selected when selectImmediately is set; it changes only on selection, restore,
     * or when scrolling is idle.
     */
    private int selectedPosition;

    private ViewPager2.OnPageChangeCallback pageChangeListener;

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float radius;
    private boolean centered;
    private boolean selectImmediately;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor or without attributes the paints keep their defaults and radius
        // stays 0.
        if (this.isInEditMode()) {
            return;
        }

        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CircleIndicator);

        centered = typedArray.getBoolean(StyleableIds.CircleIndicator_centered, true);

        normalPaint.setStyle(Paint.Style.FILL);
        // A default fill color of 0 has alpha 0, so onDraw skips the unselected fills and only
        // stroke rings show.
        normalPaint.setColor(typedArray.getColor(StyleableIds.CircleIndicator_fillColor, 0));

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(typedArray.getColor(StyleableIds.CircleIndicator_strokeColor, Color.GRAY));
        strokePaint.setStrokeWidth(typedArray.getDimension(StyleableIds.CircleIndicator_strokeWidth, dpToPx(context, 1)));

        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(typedArray.getColor(StyleableIds.CircleIndicator_selectedColor, 0xffffffff));

        // Defaults are 4 dp for the radius and 1 dp for the stroke width.
        radius = typedArray.getDimension(StyleableIds.CircleIndicator_radius, dpToPx(context, 4));

        selectImmediately = typedArray.getBoolean(StyleableIds.CircleIndicator_selectImmediately, false);

        typedArray.recycle();
    }

    private static int roundScaled(float floatValue, float scalar) {
        // Rounds half up for non-negative values: 1 dp at density 2.625 gives 3.125, truncated to
        // 3.
        return (int) (floatValue * scalar + 0.5f);
    }

    private static int dpToPx(@NonNull Context context, int value) {
        return roundScaled(value, context.getResources().getDisplayMetrics().density);
    }

    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY || viewPager == null) {
            //We were told how big to be
            result = specSize;
        } else {
            //Calculate the width according the views count
            final int count = getCount();

            // Each circle takes 2r and each gap between circles r, plus 1 px of slack: 5 items at
            // r = 8 with no padding give 80 + 32 + 1 = 113.
            result = (int) (getPaddingLeft() + getPaddingRight()
                    + (count * 2 * radius) + (count - 1) * radius + 1);

            //Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            //Measure the height
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
            //Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private void setScrollState(int state) {
        scrollState = state;
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private void updateScroll(int position, float positionOffset, int positionOffsetPixels) {
        // Feeds the sliding dot in onDraw, which adds positionOffset of one step to this page.
        currentPosition = getRealPosition(position);
        this.positionOffset = positionOffset;
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    private void selectPage(int position) {
        // While the user is dragging, a selection does not move the dot; smooth mode keeps
        // following onPageScrolled instead.
        if (selectImmediately || scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            currentPosition = getRealPosition(position);
            selectedPosition = currentPosition;
            invalidate();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * By default it has no effect.
     * However you can override it in order to implement transformation
     * that your adapter might have.
     */
    public int getRealPosition(int position) {
        if (viewPager != null) {
            viewPager.getAdapter();
        }

        return position;
    }

    /**
     * Returns 0 when unbound or when the pager has no adapter, which makes onDraw draw nothing.
     */
    public int getCount() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            return viewPager.getAdapter().getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null) {
            return;
        }
        int count = getCount();
        if (count == 0) {
            return;
        }

        int currentPos = currentPosition;
        // The adapter shrank below the stored page, so the pager is moved to the last item;
        // setCurrentPosition invalidates and the next draw shows it.
        if (currentPos >= count) {
            setCurrentPosition(count - 1);
            return;
        }

        int width = getWidth();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        // Despite its name, this is the step between circle centers: a 2r circle plus an r gap.
        float diameter = radius * 3;
        float radiusWithStroke = radius;
        float dY = paddingTop + radiusWithStroke;
        float dX = paddingLeft + radiusWithStroke;
        if (centered) {
            // Shifts the row toward the middle: width 200, no padding, r = 4 and 5 items give dX =
            // 4 + 100 - 30 = 74.
            dX += (width - paddingLeft - paddingRight) / 2f - count * diameter / 2f;
        }

        if (strokePaint.getStrokeWidth() > 0) {
            // Shrinking the fill by half the stroke width keeps it inside the ring drawn at the
            // full radius.
            radiusWithStroke -= strokePaint.getStrokeWidth() / 2f;
        }

        //Draw stroked circles
        for (int iLoop = 0; iLoop < count; iLoop++) {
            float cX = dX + (iLoop * diameter);

            if (normalPaint.getAlpha() > 0) {
                canvas.drawCircle(cX, dY, radiusWithStroke, normalPaint);
            }
            // Rings are drawn only when the stroke has a positive width, which is exactly when
            // radiusWithStroke was reduced.
            if (radiusWithStroke != radius) {
                canvas.drawCircle(cX, dY, radius, strokePaint);
            }
        }

        //Draw the filled circle according to the current scroll
        float cX = dX + ((selectImmediately ? selectedPosition : currentPos) * diameter);
        if (!selectImmediately) {
            // Page 1 with an offset of 0.5 and a step of 12 puts the dot at dX + 18, halfway
            // between circles 1 and 2.
            cX += positionOffset * diameter;
        }
        canvas.drawCircle(cX, dY, radius, selectedPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state is cast without a check, so it must be the SavedState produced by
        // onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.position;
        selectedPosition = currentPosition;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.position = currentPosition;
        return savedState;
    }

    /**
     * Moves the bound pager and the indicator together, throwing if no pager is bound; the pager's
     * own callback may also report the change.
     */
    public void setCurrentPosition(int position) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }

        viewPager.setCurrentItem(position);
        currentPosition = getRealPosition(position);
        invalidate();
    }

    public void setOnPageChangedListener(ViewPager2.OnPageChangeCallback listener) {
        pageChangeListener = listener;
    }

    /**
     * Set the ViewPager for this indicator.
     *
     * @param view ViewPager instance.
     */
    public void setViewPager(ViewPager2 view) {
        if (viewPager == view) {
            return;
        }

        // A pager without an adapter is rejected, because the circle count comes from its adapter.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        // The callback is removed from the old pager so it no longer drives this indicator.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }

        viewPager = view;

        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        invalidate();
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            setScrollState(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            updateScroll(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            selectPage(position);
        }
    };

    static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        int position;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads position after the superclass fields, matching the write order in
            // writeToParcel.
            position = in.readInt();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(position);
        }
    }
}
