/*
 * Wraps a Throwable with a handled flag that flips from 0 to 1 atomically through a field updater,
 * so markHandled returns true only for the first caller.
 */
package com.valteno.app.pdfall

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class CauseHolder(
    @JvmField val cause: Throwable,
    handled: Boolean = false,
)

{
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    val isHandled: Boolean get() = HANDLED_UPDATER.get(this) != 0
    fun markHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    override fun toString(): String = this::class.java.simpleName + "[" + cause + "]"

    companion object {
        /**
         * The updater finds the field by its name "_handled", so renaming that volatile Int breaks
         * construction at runtime.
         */
        private val HANDLED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                CauseHolder::class.java,
                "_handled"
            )
    }
}
