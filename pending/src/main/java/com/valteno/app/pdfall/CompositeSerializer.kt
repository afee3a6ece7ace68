package com.valteno.app.pdfall

import kotlinx.serialization.InternalSerializationApi

@InternalSerializationApi
interface CompositeSerializer<T> : ElementSerializer<T> {
    fun childSerializers(): Array<ElementSerializer<*>>
    /**
     * Types with no type parameters can keep this EMPTY default.
     */
    fun typeParametersSerializers(): Array<ElementSerializer<*>> = EMPTY
}
