// Stand-in for the discrete-seekbar library (not served by Maven Central): a seek bar holding a
// whole-number progress in [android:min, android:max] (default 0..100) that a finger drags and
// that reports each change to its listener.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DiscreteSeekBar extends View {
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int min, max;
    private int progress;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library takes its bounds from its own dsb_min and dsb_max attributes. This stub
        // reads android:min and android:max instead, and keeps max above min, so min 5 with max 5
        // gives max 6.
        min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID, "min", 0);
        max = Math.max(min + 1, attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID, "max", 100));
        progress = min;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(int value) {
        update(value, false);
    }

    private void update(int value, boolean fromUser) {
        value = Math.max(min, Math.min(max, value));
        if (value != progress) {
            progress = value;
            if (listener != null) {
                listener.onProgressChanged(this, value, fromUser);
            }
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        float pad = getHeight() / 2f;
        update(min + Math.round((event.getX() - pad) / (getWidth() - 2 * pad) * (max - min)), true);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a grey track and a thumb are drawn, without the library's value popup.
        float pad = getHeight() / 2f;
        float x = pad + (getWidth() - 2 * pad) * (progress - min) / (max - min);
        canvas.drawLine(pad, pad, getWidth() - pad, pad, paint);
        canvas.drawCircle(x, pad, pad / 2, paint);
    }
}
