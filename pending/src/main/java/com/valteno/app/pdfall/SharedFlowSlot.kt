package com.valteno.app.pdfall

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField
import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * Slot of a [SharedFlowImpl] that is taken by [allocateLocked] and released by [freeLocked].
 */
internal class SharedFlowSlot : AbstractSlot<SharedFlowImpl<*>>() {
    /**
     * Continuation waiting on this slot, cleared when the slot is freed.
     */
    @JvmField
    var waiter: Continuation<Unit>? = null

    /**
     * Index obtained from the flow on allocation; -1 while the slot is free.
     */
    @JvmField
    internal var index: Long = -1L

    override fun allocateLocked(flow: SharedFlowImpl<*>): Boolean {
        // Having an index >= 0 indicates that the slot was allocated
        if (index >= 0) return false
        index = flow.T()
        return true
    }

    /**
     * Marks the slot free before calling flow.S, so it can be allocated again.
     */
    override fun freeLocked(flow: SharedFlowImpl<*>): Array<Continuation<Unit>?> {
        val oldIndex = index
        // -1 is the free marker checked by allocateLocked.
        index = -1L
        waiter = null
        return flow.S(oldIndex)
    }
}
