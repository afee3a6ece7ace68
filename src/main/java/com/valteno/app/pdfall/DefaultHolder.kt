/*
 * Declares an empty singleton object with no members or state.
 */
package com.valteno.app.pdfall

object DefaultHolder
