/*
 * Extends the kotlinx serializer with accessors for its child element serializers and
 * type-parameter serializers, the latter empty by default.
 */
package com.valteno.app.pdfall

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer as ElementSerializer

@InternalSerializationApi
interface CompositeSerializer<T> : ElementSerializer<T> {
    fun childSerializers(): Array<ElementSerializer<*>>
    fun typeParametersSerializers(): Array<ElementSerializer<*>> = emptyArray()
}
