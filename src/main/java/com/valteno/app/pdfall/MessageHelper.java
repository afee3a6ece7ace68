package com.valteno.app.pdfall;

/**
 * Shared helper for messages and the app's paths.
 */
public final class MessageHelper {
    private static final MessageHelper instance = new MessageHelper();

    public static MessageHelper getInstance() {
        return instance;
    }

    /** The folder the app writes its documents to, ending in "/". */
    public String getBasePath() {
        return StorageHelper.basePath();
    }
}
