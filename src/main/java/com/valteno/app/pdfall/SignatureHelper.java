/*
 * Hashes only the first signing certificate the package manager reports and turns each digest byte
 * into two hex digits. Any failure, from an unknown package to an empty signature array, falls
 * into the catch and gives the empty result.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public final class SignatureHelper {
    private SignatureHelper() {
    }

    /** SHA-1 of the app's signing certificate as lowercase hex, or "" when it can't be read. */
    @SuppressWarnings("deprecation")
    public static String hashedSha1(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // A negative byte prints as its unsigned value, e.g. -1 becomes ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
