package com.valteno.app.pdfall

/**
 * Base for builders that collect elements and return them as an [Array].
 */
@PublishedApi
internal abstract class PrimitiveArrayBuilder<Array> {
    abstract val size: Int
    /**
     * The default asks for room for one more element, as each append needs.
     */
    abstract fun ensureCapacity(requiredCapacity: Int = size + 1)
    abstract fun build(): Array
}
