/*
 * Sets the text field's typeface from bundled font assets, chosen by an integer style attribute.
 * Only the two-argument constructor reads that attribute. The three-argument constructor keeps the
 * inherited typeface until applyFontStyle is called.
 */
package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.valteno.app.pdfall.FontLoader
import com.valteno.app.pdfall.StyleableAttrs

class AppEditText : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.AppEditText, 0, 0)
        try {
            // An unset attribute reads as 0, which selects the bold face.
            val fontFamily = typedArray.getInt(0, 0)
            applyFontStyle(context, fontFamily)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Reads no attributes and sets no font.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * Styles 0 to 4 each map to one asset. Style 5 derives an italic from the book face through
     * Typeface.create. Any other value falls back to the book face, so no style value is rejected.
     */
    fun applyFontStyle(context: Context, style: Int) {
        val loadTypeface: Typeface = when (style) {
            0 -> {
                FontLoader.loadTypeface(context, "fonts/gothamssm_bold.otf")
            }

            1 -> {
                FontLoader.loadTypeface(context, "fonts/gothamssm_light.otf")
            }

            2 -> {
                FontLoader.loadTypeface(context, "fonts/gothamssm_medium.otf")
            }

            3 -> {
                FontLoader.loadTypeface(context, "fonts/gothamssm_book.otf")
            }

            4 -> {
                FontLoader.loadTypeface(context, "fonts/gothamssm_black.otf")
            }

            5 -> {
                Typeface.create(
                    FontLoader.loadTypeface(
                        context,
                        "fonts/gothamssm_book.otf"
                    ),
                    Typeface.ITALIC
                )
            }

            else -> {
                FontLoader.loadTypeface(context, "fonts/gothamssm_book.otf")
            }
        }
        typeface = loadTypeface
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == 11) {
            event.action
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
