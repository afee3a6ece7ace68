package com.valteno.app.pdfall.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valteno.app.pdfall.R

/** A tappable frame around one icon (button_icon). */
class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.icon_button, this, true)
        isClickable = true
    }
}
