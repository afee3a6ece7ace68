/*
 * kotlinx.serialization serializer for JsonObject that works only with the JSON format. Both
 * directions go through a map serializer of String keys to JsonElement values. Decoding wraps the
 * resulting map in a JsonObject, and encoding passes the JsonObject straight through, since it is
 * itself such a map. The private descriptor forwards every property and element lookup to that map
 * serializer's descriptor. Only serialName differs, so the schema reads as a map but carries
 * JsonObject's own name.
 */
package com.valteno.app.pdfall

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlin.PublishedApi

@PublishedApi
@Serializer(forClass = JsonObject::class)
internal object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        // check throws IllegalStateException when the decoder belongs to a non-JSON format, before
        // any input is read.
        check(decoder is JsonDecoder)
        return JsonObject(MapSerializer(String.serializer(), JsonElement.serializer()).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        // The same JSON-only rule applies to encoding, so a non-JSON encoder throws before any
        // output is written.
        check(encoder is JsonEncoder)
        MapSerializer(String.serializer(), JsonElement.serializer()).serialize(encoder, value)
    }

    @OptIn(SealedSerializationApi::class)
    private object JsonObjectDescriptor : SerialDescriptor {
        /**
         * The map serializer's descriptor, which supplies the kind, element count and element
         * metadata.
         */
        private val delegate = MapSerializer(String.serializer(), JsonElement.serializer()).descriptor

        /**
         * The only member not forwarded, so the descriptor is named after JsonObject rather than
         * after the generic map.
         */
        override val serialName: String = "kotlinx.serialization.json.JsonObject"

        override val kind: SerialKind
            get() = delegate.kind
        override val elementsCount: Int
            get() = delegate.elementsCount
        override val annotations: List<Annotation>
            get() = delegate.annotations
        override val isNullable: Boolean
            get() = delegate.isNullable
        override val isInline: Boolean
            get() = delegate.isInline

        /**
         * Element lookups by index or name are forwarded to the map descriptor, whose elements are
         * the key and value slots.
         */
        @ExperimentalSerializationApi
        override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
        @ExperimentalSerializationApi
        override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)
        @ExperimentalSerializationApi
        override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
        @ExperimentalSerializationApi
        override fun getElementName(index: Int): String = delegate.getElementName(index)
        @ExperimentalSerializationApi
        override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)
    }
}
