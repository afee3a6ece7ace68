/*
 * Returns a descriptor's element names as a set; its ERROR deprecation level makes any call fail
 * to compile.
 */
package com.valteno.app.pdfall

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames

@Deprecated(message = "Should not be used", level = DeprecationLevel.ERROR)
@InternalSerializationApi
inline fun SerialDescriptor.serialNames(): Set<String> = elementNames.toSet()
