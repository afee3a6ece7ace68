package com.valteno.app.pdfall

import android.app.Activity

/** A step of a screen's flow; the screen shows its step texts while the tracker is on. */
class StepTracker(private val activity: Activity) {
    fun isEnabled(): Boolean = !activity.isFinishing
}
