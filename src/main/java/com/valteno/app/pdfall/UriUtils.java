package com.valteno.app.pdfall;

import android.net.Uri;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    /** A file: Uri for a path. */
    public static Uri toUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
