/*
 * Wraps a serial descriptor to describe the nullable form of the same type: kind, element queries,
 * annotations and the inline flag are forwarded to the original, while isNullable is always true
 * and the serial name and toString gain a trailing '?'.
 */
package com.valteno.app.pdfall

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.elementNames

@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class NullableSerialDescriptor(val original: SerialDescriptor) : SerialDescriptor {
  override val serialName: String = original.serialName + '?'
  /**
   * Element names are copied into a set once, at construction.
   */
  val serialNames: Set<String> = original.elementNames.toSet()

  override val kind: SerialKind
    get() = original.kind
  override val elementsCount: Int
    get() = original.elementsCount

  @ExperimentalSerializationApi
  override fun getElementName(index: Int): String = original.getElementName(index)
  @ExperimentalSerializationApi
  override fun getElementIndex(name: String): Int = original.getElementIndex(name)
  @ExperimentalSerializationApi
  override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

  @ExperimentalSerializationApi
  override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
  @ExperimentalSerializationApi
  override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
  override val annotations: List<Annotation>
    get() = original.annotations

  override val isNullable: Boolean
    get() = true

  /**
   * Equality and hash depend only on the wrapped descriptor, so two wrappers of equal originals
   * match, but a wrapper never equals its own original.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NullableSerialDescriptor) return false

    if (original != other.original) return false

    return true
  }

  override fun hashCode(): Int {
    var result = original.hashCode()
    // For example, an original hash of 5 gives 155.
    result = 31 * result
    return result
  }

  override fun toString(): String = "$original?"

  override val isInline: Boolean
    get() = original.isInline

}
