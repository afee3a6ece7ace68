/*
 * Atom record with an 8-byte header and a 4-byte payload. The header stores the record type at
 * offset 2 and the payload length, 4, at offset 4.
 */
package com.valteno.app.pdfall;

public final class ValueBlock2 extends AtomRecord {
    private byte[] header;
    private byte[] payload;

    protected ValueBlock2() {
        header = new byte[8];
        payload = new byte[4];
        ByteOrderUtil.putShort(header, 2, (short) (int) getRecordType());
        ByteOrderUtil.putInt(header, 4, payload.length);
    }

    @Override
    public void dispose() {
        header = null;
        payload = null;
    }

    @Override
    public long getRecordType() {
        return Constants.VALUE_BLOCK.typeId;
    }

    /**
     * Reads the four payload bytes as one int through ByteOrderUtil. A fresh instance reads 0
     * because its payload starts zeroed.
     */
    public int getValue() {
        return ByteOrderUtil.getInt(payload, 0);
    }
}
