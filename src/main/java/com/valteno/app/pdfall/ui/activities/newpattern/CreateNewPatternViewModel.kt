/*
 * Drives the two-step creation of a screen lock: the user enters a passcode or draws a pattern
 * once, then repeats it. Each step replaces the value in eventState, which starts at INITIALIZE,
 * moves to FIRST_COMPLETED after the first entry, and moves to SECOND_COMPLETED or ERROR after the
 * second. getTitle and getRecreateError build their text from that state and from lockType. A
 * matching pattern is written through patternDao on a background task, while a matching passcode
 * is stored in AppSettings.
 */
package com.valteno.app.pdfall.ui.activities.newpattern

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.andrognito.patternlockview.PatternLockView
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.BackgroundExecutor
import com.valteno.app.pdfall.PatternEventResult
import com.valteno.app.pdfall.PatternDao
import com.valteno.app.pdfall.PatternMatcher
import com.valteno.app.pdfall.PatternRequest
import com.valteno.app.pdfall.PatternSaveRequest
import com.valteno.app.pdfall.ViewModelWithDisposables
import com.valteno.app.pdfall.data.database.HistoryDataBase
import com.valteno.app.pdfall.toPatternDots
import javax.inject.Inject

class CreateNewPatternViewModel @Inject constructor(
    private val context: Context,
    private val patternDao: PatternDao = HistoryDataBase.getDb().patternDao
): ViewModelWithDisposables() {

    /**
     * Observers see INITIALIZE until the first input arrives, so the first title shown is the
     * create or draw one.
     */
    private val eventState = MutableLiveData(PatternEventResult(PatternEvent.INITIALIZE))
    private val firstPattern = ArrayList<PatternLockView.Dot>()
    private val secondPattern = ArrayList<PatternLockView.Dot>()
    /**
     * An empty string means no passcode has been entered for that step.
     */
    private var firstPasscode: String = ""
    private var secondPasscode: String = ""

    fun getLockType() = lockType

    /**
     * Read from settings once, when the view model is built; this instance does not see a later
     * settings change.
     */
    private val lockType = MutableLiveData(resolveLockType())

    /**
     * Clears the entered inputs only; eventState keeps its current event.
     */
    fun reset() {
        firstPasscode = ""
        secondPasscode = ""
        firstPattern.clear()
        secondPattern.clear()
    }

    fun getEventState(): LiveData<PatternEventResult> = eventState

    /**
     * Hands out the mutable holder, so callers can set an event directly without going through the
     * setters below.
     */
    fun getMutableEventState() = eventState

    /**
     * Returns text only in the ERROR state, choosing the PIN or pattern message by lockType; every
     * other state gives an empty string.
     */
    fun getRecreateError(context: Context): String {
        return if (lockType.value == LockType.PASSCODE) {
            if (eventState.value?.event == PatternEvent.ERROR) {
                context.getString(com.valteno.app.pdfall.R.string.confirm_pin_code_error)
            } else {
                ""
            }
        } else {
            if (eventState.value?.event == PatternEvent.ERROR) {
                context.getString(com.valteno.app.pdfall.R.string.recreate_pattern_error)
            } else {
                ""
            }
        }
    }

    /**
     * Only INITIALIZE gives the create or draw title; FIRST_COMPLETED, SECOND_COMPLETED and ERROR
     * all give the confirm or redraw title.
     */
    fun getTitle(context: Context): String {
        return if (lockType.value == LockType.PASSCODE) {
            if (eventState.value?.event == PatternEvent.INITIALIZE) {
                context.getString(com.valteno.app.pdfall.R.string.create_pin_code_title)
            } else {
                context.getString(com.valteno.app.pdfall.R.string.confirm_pin_code_title)
            }
        } else {
            if (eventState.value?.event == PatternEvent.INITIALIZE) {
                context.getString(com.valteno.app.pdfall.R.string.draw_pattern_title)
            } else {
                context.getString(com.valteno.app.pdfall.R.string.redraw_pattern_title)
            }
        }
    }

    fun isFirstPatternEmpty(): Boolean {
        return firstPattern.isEmpty()
    }

    fun isFirstPasscodeEmpty(): Boolean {
        return firstPasscode.isEmpty()
    }

    /**
     * Checks only the first entry of whichever input matches the current lock type.
     */
    fun isInputEmpty(): Boolean {
        return if (lockType.value == LockType.PASSCODE) {
            isFirstPasscodeEmpty()
        } else {
            isFirstPatternEmpty()
        }
    }

    /**
     * A null pattern is ignored and leaves the state unchanged; otherwise it replaces any earlier
     * first pattern.
     */
    fun setFirstPattern(pattern: List<PatternLockView.Dot>?) {
        pattern?.let {
            firstPattern.clear()
            firstPattern.addAll(it)
            eventState.value = PatternEventResult(PatternEvent.FIRST_COMPLETED)
        }
    }

    /**
     * Unlike the pattern path, any string is accepted here, including an empty one.
     */
    fun setFirstPasscode(passcode: String) {
        firstPasscode = passcode
        eventState.value = PatternEventResult(PatternEvent.FIRST_COMPLETED)
    }

    fun setSecondPattern(pattern: List<PatternLockView.Dot>?) {
        pattern?.let {
            secondPattern.clear()
            secondPattern.addAll(it)
            // Both lists are converted with toPatternDots before comparing. On a match the first
            // pattern is saved; on a mismatch only the second is dropped, so the user can redraw
            // against the same first pattern.
            if (PatternMatcher.matches(firstPattern.toPatternDots(), secondPattern.toPatternDots())) {
                saveNewCreatedPattern(firstPattern)
                eventState.value = PatternEventResult(PatternEvent.SECOND_COMPLETED)
            } else {
                secondPattern.clear()
                eventState.value = PatternEventResult(PatternEvent.ERROR)
            }
        }
    }

    fun setSecondPasscode(passcode: String) {
        secondPasscode = passcode
        // The passcode is stored only when both entries are equal strings; on a mismatch the
        // second entry is cleared and the first is kept.
        if (firstPasscode == passcode) {
            eventState.value = PatternEventResult(PatternEvent.SECOND_COMPLETED)
            AppSettings.getInstance().setPasscode(passcode)
        } else {
            secondPasscode = ""
            eventState.value = PatternEventResult(PatternEvent.ERROR)
        }
    }

    private fun saveNewCreatedPattern(pattern: List<PatternLockView.Dot>) {
        // Copies the list before the background task runs, so a later clear or reset of the source
        // list does not change what is inserted.
        val snapshot = ArrayList(pattern)
        BackgroundExecutor.execute {
            val patternRequest = PatternRequest(
                snapshot.toPatternDots()
            )
            val req = PatternSaveRequest(
                patternRequest
            )
            patternDao.insert(req)
        }
    }

    /**
     * A stored value of 0 selects PASSCODE; any other value, such as 1, selects PATTERN.
     */
    private fun resolveLockType(): LockType {
        val setting = AppSettings.getInstance().getLockType()
        return if (setting == 0) {
            LockType.PASSCODE
        } else {
            LockType.PATTERN
        }
    }

}
