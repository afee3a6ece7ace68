/*
 * Shows resId untinted when it is nonzero; otherwise shows defaultResId tinted with the parsed
 * color string.
 */
package com.nguyenhoanglam.imagepicker.widget

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView

fun AppCompatImageView.setResourceAndColor(resId: Int, defaultResId: Int, color: String) {
    setImageResource(if (resId != 0) resId else defaultResId)
    if (resId != 0) {
        clearColorFilter()
    } else {
        setColorFilter(Color.parseColor(color))
    }
}
