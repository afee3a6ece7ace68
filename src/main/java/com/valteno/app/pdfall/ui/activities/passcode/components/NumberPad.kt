/*
 * Builds one keypad key that shows either an icon or a text label, chosen once from styled
 * attributes when the view is constructed. The key inflates its own layout into itself, so both
 * child views always exist and only their visibility is switched. It also makes itself clickable
 * and sets its own background.
 */
package com.valteno.app.pdfall.ui.activities.passcode.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.Styleables

class NumberPad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Index 0 of this styleable is read as a resource id and index 1 as a string.
        val typedValue =
            context.obtainStyledAttributes(attrs, Styleables.NumberPad, defStyleAttr, 0)
        val numberText = typedValue.getString(1)
        val numberDrawable = typedValue.getResourceId(0, 0)
        // The typed array is recycled as soon as both values are copied out, before any inflation.
        typedValue.recycle()

        LayoutInflater.from(context).inflate(R.layout.number_pad, this)
        val numberPadText: TextView = findViewById(R.id.number_pad_text)
        val numberPadIcon: ImageView = findViewById(R.id.number_pad_icon)
        // A resource id of 0 is the default passed above and means no drawable was given; in that
        // case the text label is shown instead, even if it is null.
        if (numberDrawable != 0) {
            numberPadText.visibility = View.GONE
            numberPadIcon.visibility = View.VISIBLE
            numberPadIcon.setImageResource(numberDrawable)
        } else {
            numberPadText.visibility = View.VISIBLE
            numberPadIcon.visibility = View.GONE
            numberPadText.text = numberText
        }

        isClickable = true
        background = ContextCompat.getDrawable(context, R.drawable.number_pad_drawable)
    }
}
