/*
 * Atom record holding eight RGB palette entries, all set in the constructor, behind an 8-byte
 * little-endian header.
 */
package com.valteno.app.pdfall;

import org.apache.poi.util.LittleEndian;

public final class ColorPalette extends AtomRecord {
    private static long TYPE_ID = 0x7F0L; // 2032L
    private byte[] header;
    private int palette0;
    private int palette1;
    private int palette2;
    private int palette3;
    private int palette4;
    private int palette5;
    private int palette6;
    private int palette7;
    
    public ColorPalette() {
        header = new byte[8];

        // The header holds 16 at offset 0, type 0x7F0 at offset 2, and length 32 at offset 4,
        // which is eight entries of 4 bytes each.
        LittleEndian.putUShort(header, 0, 16);
        LittleEndian.putUShort(header, 2, (int) TYPE_ID);
        LittleEndian.putInt(header, 4, 8 * 4);

        // Default color palette
        palette0 = 0xFFFFFF;
        palette1 = 0x000000;
        palette2 = 0x808080;
        palette3 = 0x000000;
        palette4 = 0x99CC00;
        palette5 = 0xCC3333;
        palette6 = 0xFFCCCC;
        palette7 = 0xB2B2B2;
    }

    @Override
    public void dispose() {
        // Only the header is dropped; the entries are plain ints.
        header = null;
    }

    @Override
    public long getRecordType() {
        return TYPE_ID;
    }

    /**
     * Entry 0, which is 0xFFFFFF by default.
     */
    public int getBackground() {
        return palette0;
    }

    public int getColor(int n) {
        // The array is rebuilt on every call. Any n outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException.
        int[] palette = { palette0, palette1, palette2, palette3, palette4, palette5, palette6,
            palette7};
        return palette[n];
    }
}
