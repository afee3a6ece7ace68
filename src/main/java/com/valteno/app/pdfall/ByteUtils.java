/*
 * Reads eight little-endian bytes as a long.
 */
package com.valteno.app.pdfall;

public final class ByteUtils {

    private ByteUtils() {
    }

    /** The little-endian long at offset. */
    public static long readLong(byte[] data, int offset) {
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            // The loop runs from byte 7 down, so byte 0 ends up lowest; the & 0xFF mask stops sign
            // extension.
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }
}
