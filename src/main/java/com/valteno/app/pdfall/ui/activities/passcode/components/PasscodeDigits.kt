/*
 * Shows four indicator images for passcode progress without ever holding the passcode itself.
 * Callers push state in: a string whose length decides how many indicators are filled, or a
 * whole-row blank or error look. Each call overwrites every indicator, so the last call always
 * wins.
 */
package com.valteno.app.pdfall.ui.activities.passcode.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.valteno.app.pdfall.R

class PasscodeDigits @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val digits: List<ImageView>

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val rootView = LayoutInflater.from(context).inflate(R.layout.passcode_digits, this)

        // List order is fill order: index 0 is passcode_digit_1, and setPasscode fills from there.
        digits = listOf(
            rootView.findViewById(R.id.passcode_digit_1),
            rootView.findViewById(R.id.passcode_digit_2),
            rootView.findViewById(R.id.passcode_digit_3),
            rootView.findViewById(R.id.passcode_digit_4),
        )
    }

    fun showBlank() {
        digits.forEach {
            it.setImageResource(R.drawable.digit_blank)
        }
    }

    /**
     * The error images stay until the next showBlank or setPasscode call replaces them.
     */
    fun showError() {
        digits.forEach {
            it.setImageResource(R.drawable.digit_error)
        }
    }

    /**
     * Only the length of text is used, never its characters. For example, "12" fills indicators 0
     * and 1 and blanks 2 and 3; a string of four or more characters fills all four.
     */
    fun setPasscode(text: String) {
        digits.forEachIndexed { index, imageView ->
            if (index < text.length) {
                imageView.setImageResource(R.drawable.digit_filled)
            } else {
                imageView.setImageResource(R.drawable.digit_blank)
            }
        }
    }

}
