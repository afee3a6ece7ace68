/*
 * Guesses a text file's charset name by reading the whole file into memory. It checks for a UTF-16
 * byte-order mark and otherwise test-decodes the bytes as UTF-8.
 */
package com.valteno.app.pdfall;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

public final class EncodingDetector {

    private EncodingDetector() {
    }

    /** The text file's encoding from its byte-order mark, else UTF-8 when it decodes as such, else null. */
    public static String detect(String path) {
        byte[] bytes;
        try {
            bytes = readAll(path);
        } catch (IOException e) {
            // An unreadable file gives null, the same result as an unknown encoding.
            return null;
        }
        // The big-endian mark is bytes FE FF and the little-endian mark is FF FE; a UTF-8 mark
        // needs no check of its own because it decodes as valid UTF-8.
        if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            return "UTF-16BE";
        }
        if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
            return "UTF-16LE";
        }
        try {
            // A fresh decoder throws on malformed input instead of replacing it, so any invalid
            // sequence ends in null; an empty file decodes and gives UTF-8.
            StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes));
            return "UTF-8";
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    static byte[] readAll(String path) throws IOException {
        File file = new File(path);
        // The array is sized from length() before opening; readFully throws if the file then holds
        // fewer bytes.
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        return bytes;
    }
}
