/*
 * Gives PatternLockView's pattern callbacks an app-side type, adding nothing of its own.
 */
package com.valteno.app.pdfall

import com.andrognito.patternlockview.PatternLockView

interface PatternDrawListener : PatternLockView.PatternListener
