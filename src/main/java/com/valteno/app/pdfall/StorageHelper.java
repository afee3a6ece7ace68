package com.valteno.app.pdfall;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's folders: Downloads/PDF Toolkit/ for new documents, with Edited, Scanner and Tools
 * below it for finished results. Each is created when asked for. Java callers reach the methods
 * through INSTANCE or Companion as well.
 */
public final class StorageHelper {
    public static final StorageHelper INSTANCE = new StorageHelper();
    public static final StorageHelper Companion = INSTANCE;

    private StorageHelper() {
    }

    private static String folder(String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "PDF Toolkit/" + name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The output folder, without a trailing "/". */
    public static String getOutputDirectory(Context context) {
        return folder("");
    }

    public static String getOutputDirPath(Context context) {
        return getOutputDirectory(context);
    }

    public static String getOutputFolderPath(Context context) {
        return getOutputDirectory(context);
    }

    /** The output folder with a trailing "/". */
    public static String basePath() {
        return folder("") + "/";
    }

    public static String editedFolderPath() {
        return folder("Edited") + "/";
    }

    public static String scannerFolderPath() {
        return folder("Scanner") + "/";
    }

    public static String toolsFolderPath() {
        return folder("Tools") + "/";
    }
}
