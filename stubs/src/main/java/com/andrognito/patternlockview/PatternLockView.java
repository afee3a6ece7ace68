// Stand-in for the PatternLockView library (not served by Maven Central): a 3x3 grid of dots that
// takes a pattern from a finger, draws it, and hands it to the listener when the finger lifts.
// The app calls some members by shrunken names (h, l, Dot.f, Dot.g); they are declared as called.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    /** One dot of the grid. */
    public static final class Dot {
        private final int row, column;

        private Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /** f: the dot's row, 0 to 2. */
        public int f() {
            return row;
        }

        /** g: the dot's column, 0 to 2. */
        public int g() {
            return column;
        }
    }

    /** Told of each drawn pattern when the finger lifts. */
    public interface PatternListener {
        void onPatternDrawn(List<Dot> pattern);
    }

    private final Dot[] dots = new Dot[9];
    private final List<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PatternListener listener;
    private int viewMode;
    private boolean stealth, drawing;
    private float touchX, touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 9; i++) {
            dots[i] = new Dot(i / 3, i % 3);
        }
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** h: registers the listener of drawn patterns. */
    public void h(PatternListener listener) {
        this.listener = listener;
    }

    /** l: clears the pattern and goes back to the normal view mode. */
    public void l() {
        pattern.clear();
        viewMode = 0;
        drawing = false;
        invalidate();
    }

    /** 0 shows the pattern as normal, 2 as wrong (red). */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        invalidate();
    }

    /** In stealth mode the pattern is taken but not shown. */
    public void setInStealthMode(boolean stealth) {
        this.stealth = stealth;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            l();
            drawing = true;
        }
        touchX = event.getX();
        touchY = event.getY();
        Dot dot = hit();
        if (drawing && dot != null && !pattern.contains(dot)) {
            pattern.add(dot);
        }
        if (action == MotionEvent.ACTION_UP && drawing) {
            drawing = false;
            if (listener != null && !pattern.isEmpty()) {
                listener.onPatternDrawn(new ArrayList<>(pattern));
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            l();
        }
        invalidate();
        return true;
    }

    /** The dot under the finger: within a third of a cell of its centre. */
    private Dot hit() {
        int column = (int) (touchX * 3 / getWidth()), row = (int) (touchY * 3 / getHeight());
        if (touchX < 0 || touchY < 0 || column > 2 || row > 2) {
            return null;
        }
        double reach = Math.min(getWidth(), getHeight()) / 9.0;
        return Math.hypot(touchX - x(column), touchY - y(row)) < reach ? dots[row * 3 + column] : null;
    }

    private float x(int column) {
        return (column + 0.5f) * getWidth() / 3;
    }

    private float y(int row) {
        return (row + 0.5f) * getHeight() / 3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 30f;
        paint.setColor(Color.GRAY);
        for (Dot dot : dots) {
            canvas.drawCircle(x(dot.column), y(dot.row), radius, paint);
        }
        if (stealth || pattern.isEmpty()) {
            return;
        }
        paint.setColor(viewMode == 2 ? Color.RED : Color.rgb(33, 150, 243));
        Dot last = null;
        for (Dot dot : pattern) {
            canvas.drawCircle(x(dot.column), y(dot.row), radius * 2, paint);
            if (last != null) {
                canvas.drawLine(x(last.column), y(last.row), x(dot.column), y(dot.row), paint);
            }
            last = dot;
        }
        if (drawing) {
            canvas.drawLine(x(last.column), y(last.row), touchX, touchY, paint);
        }
    }
}
