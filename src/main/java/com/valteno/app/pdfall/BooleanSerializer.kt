/*
 * Serializes a Boolean as a primitive value by passing it straight to the encoder's encodeBoolean
 * and reading it back with the decoder's decodeBoolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valteno.app.pdfall

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

@PublishedApi
internal object BooleanSerializer : KSerializer<Boolean> {
    /**
     * The descriptor declares the serial name kotlin.Boolean with BOOLEAN kind, so formats treat
     * the value as a plain boolean primitive, which matches the encode and decode calls below.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN)

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeBoolean(value)
    }

    override fun deserialize(decoder: Decoder): Boolean {
        return decoder.decodeBoolean()
    }
}
