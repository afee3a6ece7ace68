/*
 * Atom record with an 8-byte header and a 28-byte body that starts zero-filled. The constructor
 * writes the record type at header offset 2 and the body length, 28, at offset 4.
 */
package com.valteno.app.pdfall;

public final class FixedSizeBlock extends AtomRecord {
    private byte[] header;
    private byte[] body;

    protected FixedSizeBlock() {
        header = new byte[8];
        body = new byte[7 * 4];
        ByteOrderUtil.putShort(header, 2, (short) (int) getRecordType());
        ByteOrderUtil.putInt(header, 4, body.length);
    }

    @Override
    public void dispose() {
        header = null;
        body = null;
    }

    @Override
    public long getRecordType() {
        return Constants.FIXED_SIZE_BLOCK.typeId;
    }
}
