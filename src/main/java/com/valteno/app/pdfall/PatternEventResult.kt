package com.valteno.app.pdfall

import com.valteno.app.pdfall.ui.activities.newpattern.PatternEvent

data class PatternEventResult(val event: PatternEvent) {
    /** The confirmation matched: the lock is set. */
    val isCompleted: Boolean
        get() = event == PatternEvent.SECOND_COMPLETED
}
