/*
 * Singleton value that encodes as one byte, baseTag() plus 21, which matches the size of 1 that it
 * reports.
 */
package com.valteno.app.pdfall;

public final class FixedTypeMarker extends EncodedValue {
    public static final EncodedValue INSTANCE = new FixedTypeMarker();

    private FixedTypeMarker() {}

    @Override
    public int encodedSize(){
        return 1;
    }

    @Override
    public void encode(DataWriter dataWriter) {
        dataWriter.writeByte(baseTag() + 21);
    }
}
