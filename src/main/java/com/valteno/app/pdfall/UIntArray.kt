/*
 * Inline value class that presents an IntArray as a read-only Collection of UInt. Each value keeps
 * its 32 bits, and values above Int.MAX_VALUE are stored as negative Ints. get and set convert
 * between the two forms, and iteration walks the backing array with its own index.
 */
package com.valteno.app.pdfall

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.jvm.JvmInline

@JvmInline
@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
value class UIntArray @PublishedApi
internal constructor(@PublishedApi internal val storage: IntArray) : Collection<UInt> {

    // Creates an array of the given size with every element set to 0u.
    constructor(size: Int) : this(IntArray(size))

    override val size: Int get() = storage.size

    public inline fun get(index: Int): UInt = storage[index].toUInt()
    public inline fun set(index: Int, value: UInt) {
        // Keeps the bit pattern, so 3000000000u is stored as -1294967296 and read back as
        // 3000000000u.
        storage[index] = value.toInt()
    }

    override operator fun contains(element: UInt): Boolean = storage.contains(element.toInt())
    override fun containsAll(elements: Collection<UInt>): Boolean =
        (elements as Collection<*>).all { it is UInt && storage.contains(it.toInt()) }
    override fun isEmpty(): Boolean = storage.size == 0
    override operator fun iterator(): Iterator<UInt> = UIntArrayIterator(storage)

    private class UIntArrayIterator(private val array: IntArray) : Iterator<UInt> {
        private var index: Int = 0

        override fun hasNext(): Boolean = index < array.size
        override fun next(): UInt {
            // Calling next past the end throws NoSuchElementException, with the current index as
            // its message.
            if (index >= array.size) {
                throw NoSuchElementException(index.toString())
            }
            return (array[index++]).toUInt()
        }
    }
}
