package com.valteno.app.pdfall;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Folder listings and files behind the Uris other apps hand in.
 */
public final class FileScanner {
    private FileScanner() {
    }

    /** The folder's entries, folders first, each group by name ignoring case. */
    public static List<FileItem3> listFiles(String dir) {
        List<FileItem3> items = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                items.add(new FileItem3(file));
            }
        }
        items.sort(Comparator.comparing((FileItem3 i) -> !i.isFolder())
                .thenComparing(FileItem3::getName, String.CASE_INSENSITIVE_ORDER));
        return items;
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /** The name the providing app gives the Uri, else its last segment. */
    public static String getFileDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // a file: Uri or a provider without that column
        }
        return uri.getLastPathSegment();
    }

    /** The file of a file: Uri; for any other Uri, a copy of its content in the cache folder. */
    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File copy = new File(context.getCacheDir(), getFileName(getFileDisplayName(context, uri)));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return copy;
    }

    public static File resolvePath(Context context, Uri uri) throws IOException {
        return getFileFromUri(context, uri);
    }
}
