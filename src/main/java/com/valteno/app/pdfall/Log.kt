/*
 * Kotlin extension that sends a throwable to Logger2's error log.
 */
package com.valteno.app.pdfall

fun Throwable.log() = Logger2.logException(this)
