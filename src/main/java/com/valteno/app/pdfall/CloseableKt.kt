package com.valteno.app.pdfall

import java.io.Closeable

/**
 * Closes this [Closeable], suppressing possible exception or error thrown by [Closeable.close] function when
 * it's being closed due to some other [cause] exception occurred.
 *
 * The first exception that occurred during using a resource is referred to as the _primary exception_,
 * the exception that is thrown by the [Closeable.close] function while closing the resource is referred to as the
 * _close exception_.
 *
 * The operation behaves like this:
 *  - If no cause exception was thrown, then the [Closeable.close] of this resource is called,
 *    any close exception that occurred is propagated.
 *  - If cause exception was thrown, then this resource is closed, and any close exception that occurred is suppressed by calling
 *    [kotlin.Throwable.addSuppressed] on the primary exception.
 */
@PublishedApi
@SinceKotlin("1.1")
internal fun Closeable?.closeFinally(cause: Throwable?) = when {
    // A null receiver is a no-op: nothing is closed and nothing is thrown.
    this == null -> {}
    // With no primary exception, a failure from close() propagates to the caller.
    cause == null ->
        close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The primary exception stays the one thrown, and the close failure is attached to it.
            cause.addSuppressed(closeException)
        }
}
