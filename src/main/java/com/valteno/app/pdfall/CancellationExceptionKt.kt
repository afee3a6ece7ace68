package com.valteno.app.pdfall

import java.util.concurrent.CancellationException

/**
 * Creates cancellation exception with given [message] and [cause].
 */
fun CancellationException(message: String?, cause: Throwable?) =
    CancellationException(message).also { it.initCause(cause) }
