package com.valteno.app.pdfall;

/**
 * A {@link Record} whose serialized form is a 4-byte header followed by a payload of known size.
 */
public abstract class SizedRecord extends Record {

    @Override
    public final int getSerializedSize() {
        int l = getPayloadSize();
        // The total adds the 4-byte header, so a 10-byte payload gives 14.
        return l + 4;
    }

    /**
     * Returns the serialized size of the record payload, excluding the 4-byte header.
     *
     * @return The serialized size.
     */
    protected abstract int getPayloadSize();

    @Override
    public final int serialize(int position, byte[] target) {
        int l = getPayloadSize();
        int s = l + 4;
        // The header is the record id then the payload length, each written as a short.
        RecordWriter rw = new RecordWriter(target, position, s);
        rw.writeShort(getRecordId());
        rw.writeShort(l);
        writePayload(rw);
        // writePayload must write exactly getPayloadSize() bytes, or serialization throws. On
        // success it returns the total bytes written.
        if (rw.getWriteIndex() - position != s)
            throw new IllegalStateException("Error in serialization of " +
                    "(" + getClass().getName() + "): " +
                    "Incorrect number of bytes written - expected " + s + " but got " + (rw.getWriteIndex() - position));
        return s;
    }

    /**
     * Writes the payload for this record to the given {@link DataWriter}.
     * @param writer The writer to write the payload with.
     */
    protected abstract void writePayload(DataWriter writer);

}
