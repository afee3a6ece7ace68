/*
 * Reads bit fields of 1 to 32 bits from a byte array, most significant bit first. It keeps a byte
 * index and a bit count within that byte between calls.
 */
package com.valteno.app.pdfall;

public final class BitReader {
    private final byte[] data;
    private int bitOffset;  // index of the byte being read
    private int bytePosition;  // bits already read from that byte

    public BitReader(byte[] data) {
        this.data = data;
    }

    /**
     * Example: with a 3-byte array after 10 bits are read, bitOffset is 1 and bytePosition is 2,
     * giving (3-1)*8-2 = 14.
     */
    public int bitsRemaining() {
        return ((data.length - bitOffset) * Byte.SIZE) - bytePosition;
    }

    public int getBitOffset() {
        return bytePosition;
    }

    public int getBytePosition() {
        return bitOffset;
    }

    /**
     * Example with data {0xB5}: readBits(3) masks with 0xE0 and shifts right 5, giving 5.
     * readBits(5) then masks with 0x1F, giving 21, and moves on to the next byte.
     */
    public int readBits(int numBits) {
        int ret = 0;

        // A request for 0 bits, more than 32, or more bits than remain throws before any state
        // changes. A 32-bit read whose top bit is set comes back negative.
        if (numBits <= 0 || numBits > 32 || numBits > bitsRemaining())
            throw new IllegalArgumentException(String.valueOf(numBits));

        int bitsLeftInCurrent = 0;

        if (bytePosition > 0) {
            bitsLeftInCurrent = Byte.SIZE - bytePosition;
            int toGetFromCurrent = (numBits < bitsLeftInCurrent) ? numBits : bitsLeftInCurrent;

            // e.g. right shift by 3 if 5 bits are loaded
            final int topBitsRightShift = (bitsLeftInCurrent - toGetFromCurrent);

            // only ones in the most significant toGetFromCurrent bits
            final int mask = (0xFF >> (Byte.SIZE - toGetFromCurrent)) << topBitsRightShift;

            ret = ((data[bitOffset] & mask) >> topBitsRightShift);
            numBits -= toGetFromCurrent;
            bytePosition += toGetFromCurrent;

            if (bytePosition == Byte.SIZE) {
                bytePosition = 0;

                bitOffset++;
            }
        }

        // Whole bytes are appended eight bits at a time. A final partial byte gives its top
        // numBits bits and leaves bytePosition pointing after them.
        if (numBits > 0) {
            while (numBits >= Byte.SIZE) {
                numBits -= Byte.SIZE;
                ret = (ret << Byte.SIZE) | (data[bitOffset] & 0xFF);

                ++bitOffset;
            }

            if (numBits > 0) {
                final int toGetFromNext = Byte.SIZE - numBits;
                final int secondMask = (0xFF >> toGetFromNext) << toGetFromNext;

                ret = (ret << numBits) | ((data[bitOffset] & secondMask) >> toGetFromNext);
                bytePosition += numBits;
            }
        }

        return ret;
    }
}
