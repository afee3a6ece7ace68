/*
 * Record type with no payload. Reading skips the record's declared data bytes, and writing emits
 * nothing.
 */
package com.valteno.app.pdfall;

import java.io.IOException;

public class ReadableElement extends EmfTag {
    public ReadableElement() {
        super(14, 1);
    }

    @Override
    public void visit(DataOutput stream) {
    }

    @Override
    public EmfTag createRecord(int tag, DataInput stream, int dataSize) throws IOException {
        // Skipping exactly dataSize bytes leaves the stream at the start of the next record.
        stream.skipBytes(dataSize);
        return new ReadableElement();
    }
}
