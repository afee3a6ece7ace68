/*
 * One shared instance turns a Uri into a file path through FileScanner.getFileFromUri, which
 * copies the content of non-file Uris into the cache folder.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class FileUtils {
    private static final FileUtils instance = new FileUtils();

    public static FileUtils getInstance() {
        return instance;
    }

    /** The path of the file behind uri; see FileScanner.getFileFromUri. */
    public String getPath(Context context, Uri uri) {
        try {
            return FileScanner.getFileFromUri(context, uri).getPath();
        } catch (IOException e) {
            // Rethrown unchecked so callers need no throws clause; a failed copy still reaches
            // them as an exception.
            throw new UncheckedIOException(e);
        }
    }
}
