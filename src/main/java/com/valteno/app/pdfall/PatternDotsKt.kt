/*
 * Converts pattern lock dots to PatternDot values, keeping their order.
 */
package com.valteno.app.pdfall

import com.andrognito.patternlockview.PatternLockView

internal fun List<PatternLockView.Dot>.toPatternDots(): List<PatternDot> = this.mapTo(ArrayList()) { PatternDot(it.f(), it.g()) }
