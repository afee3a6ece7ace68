/*
 * Serializes ULong as an inline Long that uses ULong's own descriptor. toLong and toULong keep the
 * same 64 bits, so ULong.MAX_VALUE is written as -1 and read back unchanged.
 */
package com.valteno.app.pdfall

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object ULongSerializer : KSerializer<ULong> {
    override val descriptor: SerialDescriptor =
        ULong.serializer().descriptor

    override fun deserialize(decoder: Decoder): ULong =
        decoder.decodeInline(descriptor).decodeLong().toULong()

    override fun serialize(encoder: Encoder, value: ULong) {
        encoder.encodeInline(descriptor).encodeLong(value.toLong())
    }
}
