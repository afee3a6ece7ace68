/*
 * Each iteration calls the factory again and pairs the elements with zero-based indices.
 */
package com.valteno.app.pdfall

internal class FactoryIterable<out T>(private val iteratorFactory: () -> Iterator<T>): Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> = iteratorFactory().withIndex()
}
