package com.valteno.app.pdfall

interface PasscodeListener {
    /** All four digits are in. */
    fun onPasscodeEntered(passcode: String)
}
