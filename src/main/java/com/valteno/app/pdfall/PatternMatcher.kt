package com.valteno.app.pdfall

object PatternMatcher {
    /** The same dots in the same order. */
    fun matches(first: List<PatternDot>, second: List<PatternDot>): Boolean = first == second
}
