/*
 * Interface exposing a single read-only serialization descriptor property.
 */
package com.valteno.app.pdfall

import kotlinx.serialization.descriptors.SerialDescriptor as DescriptorSource

/**
 * Supplies a [DescriptorSource].
 */
public interface SerialDescriptorProvider {
    public val descriptor: DescriptorSource
}
