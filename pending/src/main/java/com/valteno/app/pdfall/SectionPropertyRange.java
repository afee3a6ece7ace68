/*
 * Holds one section's property bytes between a start and an end position, together with the
 * SectionEntry that owns them. The bytes are wrapped in a PropertyBuffer and decoded into
 * SectionProperties only on first request.
 */
package com.valteno.app.pdfall;

import com.valteno.app.pdfall.xs.fc.util.Internal;

@Internal
public final class SectionPropertyRange extends RangeNode<SectionPropertyRange> {
    SectionProperties cachedProperties;
    SectionEntry owner;

    public SectionPropertyRange(SectionEntry sections, int start, int end, byte[] array) {
        super(start, end, new PropertyBuffer(array, 0));
        this.owner = sections;
    }

    @Override 
    public boolean equals(Object object) {
        SectionPropertyRange other = (SectionPropertyRange) object;
        // Two ranges are equal only when the base comparison holds and both have equal owners.
        if (super.equals(object)) {
            return other.owner.equals(this.owner);
        }
        return false;
    }

    /**
     * Decodes once and caches the result; every later call returns that same object without
     * reading the buffer again.
     */
    public SectionProperties getProperties() {
        if (this.cachedProperties == null) {
            this.cachedProperties = SectionPropertyDecoder.decode(((PropertyBuffer) this.buffer).toByteArray(), 0);
        }
        return this.cachedProperties;
    }

    @Override 
    public String toString() {
        return "SEPX from " + getStart() + " to " + getEnd();
    }
}
