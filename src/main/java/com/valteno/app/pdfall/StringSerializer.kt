/*
 * Serializes String values by passing them straight to the encoder's string primitive and reading
 * them back with decodeString. It uses a fixed primitive descriptor named kotlin.String.
 */
package com.valteno.app.pdfall

import kotlinx.serialization.*
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*

/**
 * Serializer for [String] values, described as the primitive "kotlin.String".
 */
@PublishedApi
internal object StringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): String = decoder.decodeString()
    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}
