/*
 * Tests a package name by hashing fixed-length prefixes of it with HashUtils.hash and comparing
 * each result to a stored hex string. BaseApplication treats a false result as the trigger for its
 * delayed exception.
 */
package com.valteno.support.application;

import androidx.annotation.NonNull;

import com.valteno.app.pdfall.HashUtils;

final class IntegrityChecker {
    @SuppressWarnings("SpellCheckingInspection")
    static boolean matchesKnownHash(@NonNull String pk) {
        // Seven entries with prefix lengths from 8 to 16 characters are tried in order, and any
        // match returns true. For example, a 9-character name can only match the 8-character
        // entry.
        return "4d243605cd059c712404e252b2d2ed45".equals(hashPrefix(pk, 10))
            || "a5a64089a8122c88ad97eebef2c43484".equals(hashPrefix(pk, 14))
            || "c4a4bf29436e5e49463a70079523b5d3".equals(hashPrefix(pk, 16))
            || "16fde67d8340cd4a7cb7a5fc84a34d93".equals(hashPrefix(pk, 11))
            || "396419e4324ac44f43d6211173ea39db".equals(hashPrefix(pk, 10))
            || "ca998a985305ac8419695160354bbf53".equals(hashPrefix(pk, 10))
            || "275faff9a3af152e1419970478b0fd12".equals(hashPrefix(pk, 8));
    }

    private static String hashPrefix(@NonNull String pk, int end) {
        // A name shorter than end is not hashed. The empty string returned instead matches none of
        // the stored values.
        return pk.length() < end ? "" : HashUtils.hash(pk.substring(0, end));
    }
}
