/*
 * Declares the element-by-element reading side of a structured decoder over kotlinx.serialization
 * descriptors. A caller reads an element index, reads that element with the matching typed method,
 * and closes the structure with endStructure. Only decodeSequentially and decodeCollectionSize
 * have default bodies.
 */
package com.valteno.app.pdfall

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule

interface CompositeDecoder {
    public val serializersModule: SerializersModule

    public fun endStructure(descriptor: SerialDescriptor)


    /**
     * The returned index picks which typed decode*Element call the caller makes next for this
     * descriptor.
     */
    public fun decodeElementIndex(descriptor: SerialDescriptor): Int


    /**
     * Defaults to false, so callers cannot rely on sequential element order unless an
     * implementation overrides this.
     */
    @ExperimentalSerializationApi
    public fun decodeSequentially(): Boolean = false


    /**
     * Defaults to -1 when an implementation does not report a collection size.
     */
    public fun decodeCollectionSize(descriptor: SerialDescriptor): Int = -1


    public fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean


    public fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte


    public fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char


    public fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short


    public fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int


    public fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long


    public fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float


    public fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double


    public fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String


    public fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder


    /**
     * previousValue defaults to null here, while the nullable variant below has no default, so its
     * callers must always pass it.
     */
    public fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T? = null
    ): T


    @ExperimentalSerializationApi
    public fun <T> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T?
}
