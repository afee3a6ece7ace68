/*
 * Immutable snapshot of one candidate encoding path: the tail of its token chain, the current
 * mode, the length of any open binary shift and the running bit cost. Every step method returns a
 * new state and leaves the receiver unchanged, so many paths can share one token prefix. A caller
 * grows states with addCharacter, addLatch and addBinaryShift, and prunes them with isBetterThan.
 * It then turns the chosen state into bits with toBitArray, which first closes any open shift.
 */
package com.valteno.app.pdfall;

import java.util.Deque;
import java.util.LinkedList;

/**
 * State of one path in the encoder at a particular character position.
 */
final class EncodingState {
    /**
     * Start of every path: an empty token chain in mode 0 with no bits spent and no open shift.
     */
    static final EncodingState INITIAL_STATE =
            new EncodingState(Token.EMPTY, 0, 0, 0);

    /**
     * Newest token; older tokens are reached through getPrevious, so the chain is stored in
     * reverse order.
     */
    private final Token token;
    private final int mode;
    private final int binaryShiftByteCount;
    private final int bitCount;

    private EncodingState(
            Token token, int mode, int binaryBytes, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryShiftByteCount = binaryBytes;
        this.bitCount = bitCount;
    }

    /**
     * Adds one byte to the current binary shift.
     */
    EncodingState addCharacter(int index) {
        Token token = this.token;
        int mode = this.mode;
        int bitCount = this.bitCount;
        // modes 2 and 4 first latch back to mode 0
        if (mode == 4 || mode == 2) {
            // Each LATCH_TABLE entry packs the code in its low 16 bits and the code's bit length
            // in its high 16 bits.
            int latch = EncoderTables.LATCH_TABLE[mode][0];
            int latchModeBitCount = latch >> 16;
            token = token.add(latch & 0xFFFF, latchModeBitCount);
            bitCount += latchModeBitCount;
            mode = 0;
        }
        int binaryShiftByteCount = this.binaryShiftByteCount;
        int deltaBitCount;
        // Costs are traced from the byte count before adding. From 0, three bytes cost 18+8+8 = 34
        // bits. The 32nd byte, added at count 31, costs 18 bits, and the 63rd byte, added at count
        // 62, costs 9.
        if (binaryShiftByteCount == 0 || binaryShiftByteCount == 31) {
            deltaBitCount = 18;
        } else if (binaryShiftByteCount == 62) {
            deltaBitCount = 9;
        } else {
            deltaBitCount = 8;
        }
        EncodingState s = new EncodingState(
                token, mode, binaryShiftByteCount + 1, bitCount + deltaBitCount);

        // a binary shift of 2078 bytes is closed here
        if (s.binaryShiftByteCount == 2078) {
            // index + 1 is the position just past the byte added, which endBinaryShift uses to
            // find where the shift starts.
            return s.endBinaryShift(index + 1);
        }
        return s;
    }

    /**
     * Accept the current character as a part of the binary shift.
     */
    EncodingState endBinaryShift(int index) {
        // With no open shift there is nothing to emit, so the same instance is returned.
        if (binaryShiftByteCount == 0) {
            return this;
        }
        // index is one past the last shifted byte, so the shift starts at index minus the count.
        // For example, index 10 with 3 bytes covers bytes 7 to 9.
        Token token = this.token.addBinaryShift(
                index - binaryShiftByteCount, binaryShiftByteCount);
        return new EncodingState(token, mode, 0, bitCount);
    }

    int getBinaryShiftByteCount() {
        return binaryShiftByteCount;
    }

    int getBitCount() {
        return bitCount;
    }

    int getMode() {
        return mode;
    }

    /**
     * Compare two encoders, to check for the smallest encoder
     */
    boolean isBetterThan(EncodingState that) {
        // My cost includes the latch needed to reach the other state's mode, so both are compared
        // as if they ended in the same mode.
        int mySize = bitCount + (EncoderTables.LATCH_TABLE[mode][that.mode] >> 16);
        // Ten extra bits are charged when the other state has an open shift and this one has none
        // or a longer one.
        if (that.binaryShiftByteCount > 0 &&
                (binaryShiftByteCount == 0 ||
                        binaryShiftByteCount > that.binaryShiftByteCount)) {
            mySize += 10;
        }
        // Ties count as better, so between equal costs the receiver wins.
        return mySize <= that.bitCount;
    }

    EncodingState addLatch(int mode, int latch) {
        int bitCount = this.bitCount;
        Token token = this.token;
        int oldMode = this.mode;

        // A latch token is added only on a real mode change; the value is appended either way.
        if (mode != oldMode) {
            int l = EncoderTables.LATCH_TABLE[oldMode][mode];
            int lower = l & 0xFFFF;
            int upper = l >> 16;
            token = token.add(lower, upper);
            bitCount += upper;
        }

        // The value width follows the target mode: 4 bits in mode 2, otherwise 5.
        int latchModeBitCount =
                mode == 2 ? 4 : 5;
        token = token.add(latch, latchModeBitCount);
        return new EncodingState(token, mode, 0, bitCount + latchModeBitCount);
    }

    EncodingState addBinaryShift(int mode, int value) {
        int bitCount = this.bitCount;
        Token token = this.token;

        int shift = EncoderTables.SHIFT_TABLE[this.mode][mode];
        // The shift code's width follows the current mode, since the mode stays unchanged.
        // Shifting from mode 0 costs 5 + 5 = 10 bits.
        int latchModeBitCount = this.mode == 2 ? 4 : 5;
        token = token.add(shift, latchModeBitCount);

        token = token.add(value, 5);
        bitCount += latchModeBitCount + 5;

        // The mode stays this.mode because a shift affects only the one value that follows.
        return new EncodingState(token, this.mode, 0, bitCount);
    }

    BitArray toBitArray(byte[] text) {
        // Reverse the linked list of tokens. They are iterated
        // backwards as more symbols are added.
        Deque<Token> symbols = new LinkedList<>();
        // The open shift is closed at text.length so that trailing bytes are emitted too.
        for (Token token = endBinaryShift(
                text.length).token; token != null; token = token.getPrevious()) {
            symbols.addFirst(token);
        }

        BitArray bitArray = new BitArray();
        for (Token symbol : symbols) {
            // The tokens are given the source bytes because appendTo receives the text along with
            // the bit array.
            symbol.appendTo(bitArray, text);
        }

        return bitArray;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d",
                EncoderTables.MODE_NAMES[mode], bitCount, binaryShiftByteCount);
    }

}
