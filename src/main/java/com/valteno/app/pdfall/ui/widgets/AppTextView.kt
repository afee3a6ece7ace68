/*
 * Text view that reads one integer attribute from the StyleableAttrs.AppTextView set and passes it
 * to applyAttributes, except when it is drawn in the layout editor.
 */
package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.valteno.app.pdfall.StyleableAttrs

open class AppTextView : AppCompatTextView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(attributeSet, StyleableAttrs.AppTextView, 0, 0)
            try {
                // Index 0 is read with a default of 0, so a layout that omits the attribute passes
                // 0.
                applyAttributes(context, ta.getInt(0, 0))
            } finally {
                // The recycle call sits in finally, so the TypedArray is returned even if
                // applyAttributes throws.
                ta.recycle()
            }
        }
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context!!, attributeSet, defStyleAttr)

    fun applyAttributes(context: Context, typeFace: Int) {
    }

}
