/*
 * Lazily yields only the items whose predicate result equals sendWhen, so true keeps matches and
 * false keeps non-matches. The iterator looks ahead one item, caching it between hasNext and next.
 */
package com.valteno.app.pdfall

internal class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val sendWhen: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T>
{
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            val iterator = sequence.iterator()
            var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
            /**
             * A state flag is used instead of a null check because T may itself be nullable.
             */
            var nextItem: T? = null

            /**
             * Pulls from the source until an item matches and caches it, or marks the sequence
             * done once the source runs out.
             */
            private fun calcNext() {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item) == sendWhen) {
                        nextItem = item
                        nextState = 1;
                        return
                    }
                }
                nextState = 0
            }

            override fun hasNext(): Boolean {
                if (nextState == -1) {
                    calcNext()
                }
                return nextState == 1
            }

            override fun next(): T {
                if (nextState == -1) {
                    calcNext()
                }
                if (nextState == 0) {
                    throw NoSuchElementException()
                }

                val result = nextItem
                // Clearing the cached item drops the reference, and resetting the state to -1
                // makes the following hasNext or next search again.
                nextItem = null
                nextState = -1
                @Suppress("UNCHECKED_CAST")
                return result as T
            }
        }
    }
}
