/*
 * A passcode entry widget that combines a PasscodeDigits indicator with ten NumberPad keys plus
 * delete and clear buttons. The passcode string is its only input state, and its setter redraws
 * the indicators on every change. When the fourth digit is appended, a coroutine waits 100 ms and
 * then, on the main thread, reports the code through callback if it is still four digits long. The
 * host reacts through the public methods: it can clear, delete, show an error, shake, or lock the
 * number keys.
 */
package com.valteno.app.pdfall.ui.activities.passcode.components

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.valteno.app.pdfall.PasscodeListener
import com.valteno.app.pdfall.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val digits: PasscodeDigits

    private val deleteButton: View
    private val clearButton: View
    private val numberButtons: List<NumberPad>

    /**
     * Every assignment, including the initial one from clearPasscode in init, goes through this
     * setter, so the indicators always match the string.
     */
    private var passcode: String = ""
        set (value) {
            field = value
            digits.setPasscode(value)
        }

    /**
     * If callback is still null when four digits are reached, the finished passcode is not
     * reported anywhere.
     */
    var callback: PasscodeListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val rootView = LayoutInflater.from(context).run {
            if (isSmallScreen()) {
                inflate(R.layout.pin_code_view_small, this@PinCodeView)
            } else {
                inflate(R.layout.pin_code_view, this@PinCodeView)
            }
        }

        digits = rootView.findViewById(R.id.pincode_digit_view)
        deleteButton = rootView.findViewById(R.id.button_delete)
        clearButton = rootView.findViewById(R.id.button_clear)
        deleteButton.setOnClickListener { onDeleteClick(it) }
        clearButton.setOnClickListener { onClearClick(it) }

        // A button's list index equals its digit value; the loop below passes that index to
        // onDigitClick as the digit.
        numberButtons = listOf(
            rootView.findViewById(R.id.button0),
            rootView.findViewById(R.id.button1),
            rootView.findViewById(R.id.button2),
            rootView.findViewById(R.id.button3),
            rootView.findViewById(R.id.button4),
            rootView.findViewById(R.id.button5),
            rootView.findViewById(R.id.button6),
            rootView.findViewById(R.id.button7),
            rootView.findViewById(R.id.button8),
            rootView.findViewById(R.id.button9),
        )

        numberButtons.forEachIndexed { index, button ->
            button.isClickable = false
            button.setOnClickListener { onDigitClick(index, it) }
        }

        // This call goes through the passcode setter so that all indicators start blank. A
        // property initializer alone does not run the setter.
        clearPasscode()
    }

    private fun isSmallScreen(): Boolean {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // Pixels are divided by density to get dp. For example, 720 px wide at density 2.0 gives
        // 360 dp, which is below 375, so the small layout is inflated.
        val screenHeightDp = displayMetrics.heightPixels / displayMetrics.density
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        return screenHeightDp < 375 || screenWidthDp < 375
    }

    private fun onDeleteClick(view: View) {
        deleteLastDigit()
    }

    private fun onClearClick(view: View) {
        clearPasscode()
    }

    private fun onDigitClick(digit: Int, view: View) {
        // Once four digits are present, further taps are ignored until a digit is deleted or the
        // passcode is cleared.
        if (passcode.length < 4) {
            // Appending an Int turns it into its decimal character, so "12" plus 3 becomes "123".
            passcode += digit
            // Report the passcode once all four digits are entered
            if (passcode.length == 4) GlobalScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main) {
                    // The length is checked again because delete or clear may run during the
                    // delay; in that case nothing is reported.
                    if (passcode.length == 4) {
                        callback?.onPasscodeEntered(passcode)
                    }
                }
            }
        }
    }

    fun deleteLastDigit() {
        if (passcode.isNotEmpty()) {
            // Removes one trailing character, so "123" becomes "12"; on an empty passcode nothing
            // changes.
            passcode = passcode.substring(0, passcode.length - 1)
        }
    }

    fun hideClearButton() {
        // INVISIBLE hides the clear button but keeps its space, so the other keys do not move.
        clearButton.visibility = View.INVISIBLE
    }

    fun clearPasscode() {
        passcode = ""
    }

    fun shake() {
        // The shake animation runs for 1000 ms on the indicator row only, not on the keypad.
        YoYo.with(Techniques.Shake)
            .duration(1000)
            .playOn(digits)
    }

    /**
     * Only the images are blanked; the passcode string is unchanged, and the next change redraws
     * the indicators from its length.
     */
    fun clearDigits() {
        digits.showBlank()
    }

    fun showError() {
        digits.showError()
    }

    /** Digit taps are ignored until unlockInput. */
    fun lockInput() {
        // Only the ten number keys are disabled; the delete and clear buttons keep working.
        numberButtons.forEach { it.isEnabled = false }
    }

    fun unlockInput() {
        numberButtons.forEach { it.isEnabled = true }
    }
}
