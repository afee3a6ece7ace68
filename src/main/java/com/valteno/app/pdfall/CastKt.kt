/*
 * Checked cast on a KClass: it returns value as T, or throws ClassCastException naming the class
 * when isInstance rejects it, null included.
 */
package com.valteno.app.pdfall

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.reflect.KClass

@SinceKotlin("1.4")
public fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (!isInstance(value)) {
        throw ClassCastException("Value cannot be cast to ${this.qualifiedName}")
    }

    return value as T
}
