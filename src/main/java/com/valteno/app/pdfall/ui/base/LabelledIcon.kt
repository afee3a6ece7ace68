package com.valteno.app.pdfall.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.valteno.app.pdfall.R

/**
 * An icon button that writes its content description as a word in its bottom padding, under the
 * art, so that it can be told apart by the word. The word shrinks to fit the width; its colour is
 * android:textColor, dark grey when none is given.
 */
class LabelledIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val wordSize = 10 * resources.displayMetrics.scaledDensity
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        val styled = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
        color = styled.getColor(0, ContextCompat.getColor(context, R.color.gray900))
        styled.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val word = contentDescription?.toString() ?: return
        val margin = 2 * resources.displayMetrics.density
        paint.textSize = wordSize
        val room = width - 2 * margin
        val wide = paint.measureText(word)
        if (wide > room) paint.textSize = wordSize * room / wide
        canvas.drawText(word, width / 2f, height - margin - paint.descent(), paint)
    }
}
