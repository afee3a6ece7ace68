/*
 * A FrameLayout whose height is measured with the width constraints, so it comes out square when
 * the width is fixed.
 */
package com.valteno.app.pdfall.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquareFrameLayout  extends FrameLayout {
    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes an EXACTLY 300 px width give a 300 by
        // 300 layout. With an AT_MOST or UNSPECIFIED width, each side is still resolved from the
        // children, so the result need not be square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
