/*
 * Turns a string into the hex form of its MD5 digest.
 */
package com.valteno.app.pdfall;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    private HashUtils() {
    }

    /** Lowercase MD5 hex of the string, zero-padded to 32 characters. */
    public static String hash(String text) {
        try {
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // that charset.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes());
            String hex = new BigInteger(1, md5).toString(16);
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0A prints 31
            // digits and gets one '0' back in front.
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
