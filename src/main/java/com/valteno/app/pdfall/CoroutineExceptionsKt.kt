package com.valteno.app.pdfall

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Passes [exception] to the [CoroutineExceptionHandler] installed in [context]; falls back to
 * [UncaughtExceptions] when there is none or when that handler throws.
 */
@InternalCoroutinesApi
public fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            // Returning here skips the fallback once the installed handler completes without
            // throwing.
            return
        }
    } catch (t: Throwable) {
        // The handler itself threw, so both exceptions are reported together.
        UncaughtExceptions.handle(context, combineExceptions(exception, t))
        return
    }
    UncaughtExceptions.handle(context, exception)
}

/**
 * Merges two exception using [Throwable.addSuppressed].
 */
public fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
    // The same instance is returned unwrapped, since Throwable.addSuppressed rejects suppressing
    // itself.
    return if (originalException === thrownException) originalException else
        RuntimeException("Exception while trying to handle coroutine exception", thrownException).apply {
            addSuppressed(originalException)
        }
}
