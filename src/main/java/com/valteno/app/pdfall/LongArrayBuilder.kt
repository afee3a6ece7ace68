/*
 * Collects longs into a growable buffer whose starting contents count as already appended; build
 * returns a copy cut to size.
 */
package com.valteno.app.pdfall

/**
 * Growable buffer that builds a [LongArray].
 */
@PublishedApi
internal class LongArrayBuilder(bufferWithData: LongArray) : PrimitiveArrayBuilder<LongArray>() {
    private var buffer: LongArray = bufferWithData
    override var size: Int = 0
        private set

    init {
        size = bufferWithData.size
        // Initial capacity
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to at least double the capacity: a full buffer of 10 that needs 11 becomes 20.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    fun append(value: Long) {
        ensureCapacity()
        buffer[size++] = value
    }

    override fun build(): LongArray = buffer.copyOf(size)
}
