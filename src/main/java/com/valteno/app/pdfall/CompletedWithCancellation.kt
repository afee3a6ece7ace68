package com.valteno.app.pdfall

/**
 * Completed [result] paired with the handler to run if it gets cancelled.
 */
internal data class CompletedWithCancellation(
    @JvmField
    val result: Any?,
    @JvmField
    val onCancellation: (cause: Throwable) -> Unit
)
