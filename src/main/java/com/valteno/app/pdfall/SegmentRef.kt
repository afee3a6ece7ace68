package com.valteno.app.pdfall

/**
 * Holds either a segment or the sentinel marker.
 */
@JvmInline
value class SegmentRef<S : Segment<S>>(val ref: Any?) {
    /**
     * Throws on the sentinel; otherwise the cast is unchecked, so a wrong type fails later.
     */
    @Suppress("UNCHECKED_CAST")
    val segment: S
        get() = ref.let { if (it === SegmentSentinel.sentinel) error("Does not contain segment") else it as S }

    val isSentinel: Boolean
        get() = ref === SegmentSentinel.sentinel
}
