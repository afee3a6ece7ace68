package com.valteno.app.pdfall

/**
 * Supplies a [DescriptorSource].
 */
public interface SerialDescriptorProvider {
    /**
     * The descriptor exposed by each implementation.
     */
    public val descriptor: DescriptorSource
}
