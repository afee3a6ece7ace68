/*
 * Map descriptor named kotlin.collections.LinkedHashMap over the given key and value descriptors.
 */
package com.valteno.app.pdfall

internal class LinkedHashMapDescriptor(keyDesc: SerialDescriptor, valueDesc: SerialDescriptor) :
    MapLikeDescriptor("kotlin.collections.LinkedHashMap", keyDesc, valueDesc)
