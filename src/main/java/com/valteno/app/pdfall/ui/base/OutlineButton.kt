/*
 * Draws a centred, clickable label inside a rounded 8dp outline that is 1dp wide.
 */
package com.valteno.app.pdfall.ui.base

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.valteno.app.pdfall.DimenUtils

/** A label inside a rounded outline in its text colour. */
class OutlineButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        isClickable = true
        background = GradientDrawable().apply {
            cornerRadius = DimenUtils.dpToPx(context, 8f)
            // The outline colour is read once from the text colour at construction, so a later
            // text colour change does not recolour the outline.
            setStroke(DimenUtils.dpToPx(context, 1f).toInt(), currentTextColor)
        }
    }
}
