package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A label with an optional icon on its left. Over content (app-bar style) it sits on a rounded
 * dark backdrop; in a toolbar it has none. iEnabled tells the toolbar whether to show a label.
 * It takes clicks only when given a listener, so that a toolbar slot's own listener gets the tap.
 */
class AppButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var iEnabled = true

    init {
        gravity = Gravity.CENTER
    }

    fun setIcon(icon: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    fun setIconWithSize(icon: Drawable?, size: Int) {
        icon?.setBounds(0, 0, size, size)
        setCompoundDrawables(icon, null, null, null)
    }

    fun applyAppBarStyle() {
        background = GradientDrawable().apply {
            cornerRadius = height / 2f
            setColor(0x40000000)
        }
    }

    fun applyToolbarStyle() {
        background = null
    }
}
