/*
 * Wraps the default thread factory and renames each new thread with the given name, "-th-" and a
 * counter, giving name-th-1, name-th-2, and so on.
 */
package com.valteno.app.pdfall

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory2(private val name: String) : ThreadFactory {
    private val threadFactory = Executors.defaultThreadFactory()
    private val atomicInteger =
        AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        val th = threadFactory.newThread(r)
        th.name = name + "-th-" + atomicInteger.incrementAndGet()
        return th
    }
}
