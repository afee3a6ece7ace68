/*
 * Paints the column-header strip of a sheet onto a Canvas. Starting at the model's left offset, it
 * walks the columns left to right: each visible column gets a shaded cell with its centred name,
 * each hidden column gets a thin mark, and grid lines run down to gridHeight. The walk stops at
 * the clip's right edge or at the workbook's column limit. The x position lives in the offset
 * field, which draw and measureWidth reset from the model before calling the private walkers. A
 * first column scrolled partly out of view is drawn by drawLeadingCell, and measureWidth repeats
 * the walk without painting to find where the header ends.
 */
package com.valteno.app.pdfall;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class RulerRenderer {
    /**
     * Running x position in canvas pixels. Each walk moves it right by every shown column's scaled
     * width and leaves it at the header's right end, where draw and measureWidth read it.
     */
    private float offset;
    private SheetView model;
    private Rect cellRect;
    /**
     * Header height in pixels: 30 until setScale changes it, so scale 1.5 gives 45.
     */
    private int rowHeight = 30;

    public RulerRenderer(SheetView model) {
        this.model = model;
        this.cellRect = new Rect();
    }

    /**
     * Starts at the first visible column, or at startCol if that is larger, and advances offset as
     * it draws, so the caller must set offset first.
     */
    private void drawSegments(Canvas canvas, int gridHeight, int startCol, float scale, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Rect clipBounds = canvas.getClipBounds();
        Sheet sheet = this.model.getSheet();
        VisibleColumn firstSegment = this.model.getFirstVisibleColumn();

        int col = startCol;
        if (firstSegment.getIndex() > col) {
            col = firstSegment.getIndex();
        }

        // A partly visible first column adds only its visible width, so the next column starts
        // exactly where the cut one ends on screen.
        if (!firstSegment.isFullyVisible()) {
            this.drawLeadingCell(canvas, scale, paint);
            ++col;
            this.offset = (float) (this.offset + firstSegment.getVisibleWidth() * scale);
        }

        // Column limit is 256 for legacy workbooks and 16384 otherwise; the loop stops at this
        // limit or at the clip's right edge, whichever comes first.
        int maxCol = sheet.getWorkbook().isLegacyFormat() ? 256 : 16384;

        while (this.offset <= clipBounds.right && col < maxCol) {
            // A hidden column takes no width: a 2-pixel mark centred on the current edge shows
            // where it is, and offset does not move.
            if (sheet.isColumnHidden(col)) {
                paint.setColor(-9671571);
                canvas.drawRect(this.offset - 1.0f, 0.0f, 1.0f + this.offset, this.rowHeight, paint);
                ++col;
                continue;
            }

            float segWidth = sheet.getColumnWidth(col) * scale;
            boolean isSelected = ColumnHeaderHelper.getInstance().isColumnSelected(this.model.getSheet(), col);
            if (isSelected) {
                paint.setColor(-3932316);
            } else {
                paint.setColor(-2894893);
            }

            this.cellRect.set((int) this.offset, 0, (int) (this.offset + segWidth), this.rowHeight);
            canvas.drawRect(this.cellRect, paint);

            // The full-height grid line is left out at the first visible column's left edge.
            if (col != firstSegment.getIndex()) {
                paint.setColor(-3681831);
                canvas.drawRect(this.offset, 0.0f, this.offset + 1.0f, (float) gridHeight, paint);
            }

            paint.setColor(-9671571);
            canvas.drawRect(this.offset, 0.0f, this.offset + 1.0f, this.rowHeight, paint);

            // Clipping to the cell stops a name wider than its column from painting over its
            // neighbours; save and restore keep that clip to this column only.
            canvas.save();
            canvas.clipRect(this.cellRect);
            paint.setColor(-16777216);

            String text = ColumnHeaderHelper.getInstance().getColumnName(col);
            int textWidth = (int) paint.measureText(text);
            // Example: a 64-pixel column and a 20-pixel name give offsetX 22. With rowHeight 30
            // and text height 19, integer division gives offsetY 5, and subtracting the negative
            // ascent moves the baseline down inside the cell.
            float offsetX = (segWidth - (float) textWidth) / 2.0f;
            int textHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
            float offsetY = (float) ((this.rowHeight - textHeight) / 2);
            canvas.drawText(text, this.offset + offsetX, offsetY - metrics.ascent, paint);

            canvas.restore();
            this.offset += segWidth;
            ++col;
        }

        // Draw right boundary
        paint.setColor(-3681831);
        canvas.drawRect(this.offset, 0.0f, this.offset + 1.0f, (float) gridHeight, paint);
        paint.setColor(-9671571);
        canvas.drawRect(this.offset, 0.0f, this.offset + 1.0f, (float) this.rowHeight, paint);

        // Any gap between the last column and the clip's right edge is filled with the unselected
        // colour, starting one pixel past the boundary line.
        if (this.offset < clipBounds.right) {
            paint.setColor(-2894893);
            this.cellRect.set((int) this.offset + 1, 0, clipBounds.right, clipBounds.bottom);
            canvas.drawRect(this.cellRect, paint);
        }
    }

    /**
     * Draws only the visible slice of the first column at the current offset and leaves offset
     * unchanged; drawSegments advances it afterwards.
     */
    private void drawLeadingCell(Canvas canvas, float scale, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        VisibleColumn firstSegment = this.model.getFirstVisibleColumn();
        float segmentWidth = firstSegment.getWidth() * scale;
        float visibleWidth = (float) (firstSegment.getVisibleWidth() * scale);

        boolean isSelected = ColumnHeaderHelper.getInstance().isColumnSelected(this.model.getSheet(), firstSegment.getIndex());
        if (isSelected) {
            paint.setColor(-3932316);
        } else {
            paint.setColor(-2894893);
        }

        this.cellRect.set((int) this.offset, 0, (int) (this.offset + visibleWidth), this.rowHeight);
        canvas.drawRect(this.cellRect, paint);

        paint.setColor(-9671571);
        canvas.drawRect(this.offset, 0.0f, this.offset + 1.0f, (float) this.rowHeight, paint);

        canvas.save();
        canvas.clipRect(this.cellRect);
        paint.setColor(-16777216);

        String text = ColumnHeaderHelper.getInstance().getColumnName(firstSegment.getIndex());
        float textWidth = paint.measureText(text);
        // Example: full width 80, visible width 30 and a 20-pixel name give offsetX 30. The
        // 50-pixel shift then starts the text 20 pixels left of offset, where the clip cuts it
        // off.
        float offsetX = (segmentWidth - textWidth) / 2.0f;
        int textHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
        float offsetY = (float) ((this.rowHeight - textHeight) / 2);

        // Shift the label left by the hidden part so it stays centred on the full cell
        canvas.drawText(text, this.offset + offsetX - (segmentWidth - visibleWidth), offsetY - metrics.ascent, paint);
        canvas.restore();
    }

    /**
     * Uses the same start column, stop conditions and hidden-column rule as drawSegments, but
     * draws nothing, so offset ends where the painted header would end.
     */
    private void advanceOffset(Canvas canvas, int startCol, float scale, Paint paint) {
        Rect clipBounds = canvas.getClipBounds();
        Sheet sheet = this.model.getSheet();
        VisibleColumn firstSegment = this.model.getFirstVisibleColumn();

        int col = startCol;
        if (firstSegment.getIndex() > col) {
            col = firstSegment.getIndex();
        }

        if (!firstSegment.isFullyVisible()) {
            ++col;
            this.offset = (float) (this.offset + firstSegment.getVisibleWidth() * scale);
        }

        int maxCol = sheet.getWorkbook().isLegacyFormat() ? 256 : 16384;

        while (this.offset <= clipBounds.right && col < maxCol) {
            if (!sheet.isColumnHidden(col)) {
                float segWidth = sheet.getColumnWidth(col) * scale;
                this.offset += segWidth;
            }
            ++col;
        }
    }

    public void setScale(float scale) {
        // Only the header height follows the scale here; the text size is set from the scale on
        // each draw.
        this.rowHeight = Math.round(scale * 30.0f);
    }

    public void release() {
        this.model = null;
        this.cellRect = null;
    }

    public void draw(Canvas canvas, int gridHeight, float scale) {
        canvas.save();
        // The paint comes from a shared pool, so its colour and text size are saved here and put
        // back before returning.
        Paint paint = PaintPool.getInstance().getPaint();
        int savedColor = paint.getColor();
        float savedTextSize = paint.getTextSize();

        paint.setTextSize(16.0f * scale);
        this.offset = this.model.getLeftOffset();
        canvas.getClipBounds();
        int startCol = 0;

        this.drawSegments(canvas, gridHeight, startCol, scale, paint);

        paint.setColor(-9671571);
        // A 1-pixel line under the header, running from x 0 to where the walk ended.
        canvas.drawRect(0.0f, (float) this.rowHeight, this.offset, (float) (this.rowHeight + 1), paint);

        paint.setColor(savedColor);
        paint.setTextSize(savedTextSize);
        canvas.restore();
    }

    public int getRowHeight() {
        return this.rowHeight;
    }

    /**
     * Returns the header's right end, capped at the clip's right edge.
     */
    public int measureWidth(Canvas canvas, float scale) {
        canvas.save();
        Rect clipBounds = canvas.getClipBounds();
        Paint paint = PaintPool.getInstance().getPaint();
        paint.setTextSize(16.0f * scale);
        this.offset = this.model.getLeftOffset();

        int startCol = 0;
        this.advanceOffset(canvas, startCol, scale, paint);

        canvas.restore();
        return Math.min((int) this.offset, clipBounds.right);
    }
}
