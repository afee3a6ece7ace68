/*
 * Atom record of type 0x03f1 with size, data and mac fields. dispose drops the two byte arrays.
 */
package com.valteno.app.pdfall;

public final class EncodedBlock extends AtomRecord {
    private static long typeId = 0x03f1L;
    private int size;
    private byte[] data;
    private byte[] mac;

    @Override
    public void dispose() {
        data = null;
        mac = null;
    }

    public int getSize() {
        return size;
    }

    @Override
    public long getRecordType() {
        return typeId;
    }
}
