/*
 * Property reading contract, usable both as a function and through a typed getter.
 */
package com.valteno.app.pdfall

interface PropertyAccessor<T, V> : ValueSource<V>, Function1<T, V> {
  interface Getter<T, V> : kotlin.reflect.KProperty.Getter<V>, Function1<T, V>

  val accessor: Getter<T, V>
  fun get(receiver: T): V
}
