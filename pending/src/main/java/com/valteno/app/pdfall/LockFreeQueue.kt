/*
 * Queue built from a chain of QueueCore segments, starting with one of capacity 8, with the
 * current segment held in _cur. Every operation loops: when the current core refuses it, the
 * caller moves _cur to cur.next() by compare-and-set and retries on whatever core is then current.
 */
package com.valteno.app.pdfall

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeQueue<E: Any>(singleConsumer: Boolean) {
  @Volatile
  private var _cur: Any = QueueCore<E>(8, singleConsumer)

  @Suppress("UNCHECKED_CAST")
  val size: Int get() = (CUR_UPDATER.get(this) as QueueCore<E>).size

  @Suppress("UNCHECKED_CAST")
  fun close(): Unit {
    while (true) {
      val cur = CUR_UPDATER.get(this) as QueueCore<E>
      if ((cur.close())) return
      // Losing this race is harmless, since the loop rereads _cur.
      CUR_UPDATER.compareAndSet(this, cur, cur.next())
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun poll(): E? {
    while (true) {
      val cur = CUR_UPDATER.get(this) as QueueCore<E>
      val result = cur.removeFirstOrNull()

      // REMOVE_FROZEN means this core can no longer be polled; any other result, null included,
      // goes back to the caller.
      if (result !== QueueCore.REMOVE_FROZEN) return result as E?

      CUR_UPDATER.compareAndSet(this, cur, cur.next())
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun addLast(element: E): Boolean {
    while (true) {
      val cur = CUR_UPDATER.get(this) as QueueCore<E>
      when (cur.addLast(element)) {
        // added
        0 -> return true
        // closed
        2 -> return false
        // current core cannot take more: move on to the next one
        1 -> {
          CUR_UPDATER.compareAndSet(this, cur, cur.next())
        }
      }
    }
  }

  private companion object {
    val CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater<LockFreeQueue<*>, Any>(
      LockFreeQueue::class.java, Any::class.java, "_cur")
  }
}
