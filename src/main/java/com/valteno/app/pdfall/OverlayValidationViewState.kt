package com.valteno.app.pdfall

import android.content.Context
import android.view.View
import com.valteno.app.pdfall.ui.activities.newpattern.LockType

/**
 * What the unlock screen shows: the prompt for the lock in use, or the retry text after a wrong
 * entry.
 */
data class OverlayValidationViewState(
    val lockType: LockType,
    val isWrong: Boolean = false,
    val isStealthMode: Boolean = false,
    val fingerprintVisibility: Int = View.GONE
) {
    fun getPromptText(context: Context): String = context.getString(
        when {
            isWrong -> R.string.validation_wrong_code
            lockType == LockType.PASSCODE -> R.string.validation_enter_pin
            else -> R.string.draw_pattern_title
        }
    )
}
