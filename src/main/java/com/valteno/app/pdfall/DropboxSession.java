/*
 * Keeps the Dropbox access token in a static field for the life of the process; nothing here
 * writes it to storage.
 */
package com.valteno.app.pdfall;

/** The Dropbox access token of this run. */
public final class DropboxSession {

    /**
     * Public, so callers can also set it directly instead of through storeToken.
     */
    public static String token;

    private DropboxSession() {
    }

    public static String getToken() {
        return token;
    }

    public static boolean hasToken() {
        return token != null;
    }

    public static void storeToken(String accessToken) {
        token = accessToken;
    }
}
