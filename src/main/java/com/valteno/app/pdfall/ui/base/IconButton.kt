package com.valteno.app.pdfall.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.valteno.app.pdfall.R

/**
 * A tappable frame around one icon (button_icon). The art given as the frame's background shows in
 * the icon, with the frame's content description as its word.
 */
class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.icon_button, this, true)
        isClickable = true
        findViewById<ImageView>(R.id.button_icon).also {
            it.setImageDrawable(background)
            it.contentDescription = contentDescription
        }
        background = null
    }
}
