package com.valteno.app.pdfall

/**
 * Represents a property with a getter that has two receivers.
 *
 * @param D the type of the first receiver of the property getter.
 * @param E the type of the second receiver of the property getter.
 * @param V the property type.
 */
interface BiProperty<in D, in E, out V> : ValueSource<V>, ((D, E) -> V) {
    /** Returns the property getter. */
    fun getter(): Getter<D, E, V>

    /** Runs the getter passing [receiver1] and [receiver2] as arguments. */
    fun call(receiver1: D, receiver2: E): V

    /**
     * Represents the getter for an extension bi-property
     */
    interface Getter<in D, in E, out V> : kotlin.reflect.KProperty.Getter<V>, ((D, E) -> V)
}
