/*
 * Custom view that draws a four-step quality scale: a horizontal bar, one circle per level with
 * the selected one filled in the primary color, a label under each circle, and a crown bitmap
 * above the last step. It keeps only the selected index; a caller sets it through
 * setSelectedLevel, which schedules a redraw, and onDraw recomputes every position from the
 * current width and height.
 */
package com.valteno.app.pdfall.ui.base.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.valteno.app.pdfall.DimenUtils;
import com.valteno.app.pdfall.R;

public class QualitySeekBar extends View {
    private Paint paint;
    /**
     * Index 0..3 into the level positions; a value outside that range is stored as is, and onDraw
     * then fills no circle with the primary color.
     */
    private int selectedLevel = 2;  // mặc định Regular

    /**
     * Decoded once in the constructor and reused on every draw.
     */
    Bitmap crownBitmap;

    public QualitySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

        crownBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.crown_icon);
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public int getSelectedLevel() {
        return selectedLevel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int[] levels = new int[4];

        levels[0] = 0; // LOW
        final int width = getWidth();
        final int height = getHeight();
        final int circleRadius = (int) DimenUtils.dpToPx(8f);
        final int strokeWidth = (int) DimenUtils.dpToPx(3f);
        final float crownSize = DimenUtils.dpToPx(25f);
        // Levels sit at thirds of the width, e.g. width 300 gives x = 0, 100, 200, 300; the two
        // end circles are moved inward further down.
        levels[1] = width / 3; // MEDIUM
        levels[2] = (width * 2) / 3; // REGULAR
        levels[3] = width;  // MAX

        String[] labels = new String[]{
                getContext().getString(R.string.quality_low),
                getContext().getString(R.string.quality_medium),
                getContext().getString(R.string.quality_regular),
                getContext().getString(R.string.quality_max)};

        int colorPrimary = getContext().getResources().getColor(R.color.colorPrimary);
        paint.setColor(colorPrimary);
        paint.setStrokeWidth(strokeWidth);
        // The bar stops at width - crownSize/2, the center of the last circle, so it does not run
        // past it.
        canvas.drawLine(levels[0], height / 2, levels[3] - (crownSize / 2), height / 2, paint); // Thanh ngang

        for (int i = 0; i < 4; i++) {
            if (i == selectedLevel) {
                paint.setColor(colorPrimary); // Mức đang chọn
            } else {
                paint.setColor(Color.WHITE); // Unselected level
            }

            int cx = levels[i];
            int cy = height / 2;  // Tâm theo chiều dọc

            if (i == 0) {
                // Shifted right by the radius plus 2px so the first circle is not clipped at the
                // left edge.
                cx = circleRadius + 2;
            } else if (i == 3) {
                // The last circle is centered at width - crownSize/2, which is also the horizontal
                // center of the crown drawn from width - crownSize to width.
                cx = (int) ((width - (crownSize / 2)));
            }

            canvas.drawCircle(cx, cy, circleRadius, paint);

            // Vẽ viền cho mỗi vòng tròn với màu xanh
            paint.setColor(Color.BLUE);  // Đặt màu xanh cho viền
            // The fill and the blue outline share one Paint; the style is reset to FILL at the end
            // of each pass, otherwise the next circle would be drawn as an outline only. This
            // stroke width is in raw pixels, unlike the dp-based width used for the bar, which is
            // already drawn.
            paint.setStyle(Paint.Style.STROKE);  // Thiết lập style vẽ viền
            paint.setStrokeWidth(3f);  // Độ dày viền
            canvas.drawCircle(cx, cy, circleRadius, paint);

            // Thiết lập lại style cho phần tô
            paint.setStyle(Paint.Style.FILL);
        }

        // Vẽ label mỗi mức chất lượng
        paint.setColor(Color.BLACK);
        paint.setTextSize(DimenUtils.spToPx(12f));
        paint.setFakeBoldText(true);
        for (int i = 0; i < 4; i++) {
            float textWidth = paint.measureText(labels[i]);
            // Labels are centered under their level, except the first, which starts at x = 0, and
            // the last, which is right-aligned to end at the right edge of the last circle.
            float px = (levels[i] - (textWidth / 2));
            if (i == 0) px = 0;
            else if (i == 3) px = (width - (crownSize / 2)) + circleRadius - textWidth;

            // The baseline sits 20dp below the bottom of the circles.
            canvas.drawText(labels[i], px, (height / 2) + circleRadius + DimenUtils.dpToPx(20f), paint);
        }

        float px, py;
        // drawable mô phỏng king
        px = levels[3] - crownSize;
        // The crown is a crownSize square ending at the right edge, placed 5dp above the top of
        // the circles.
        py = (height / 2) - circleRadius - crownSize - DimenUtils.dpToPx(5f);

        Rect rect = new Rect(
                (int) px,
                (int) py,
                (int) (px + crownSize),
                (int) (py + crownSize)
        );
        // A null source rect scales the whole bitmap into the target rect.
        canvas.drawBitmap(crownBitmap, null, rect, null);
    }

    public void setSelectedLevel(int level) {
        this.selectedLevel = level;
        invalidate();
    }
}
