package com.valteno.app.pdfall;

import android.app.Activity;

import java.io.File;

public class FileNameUtils {
    public FileNameUtils(Activity activity) {
    }

    /** The last segment of a path: "/docs/report.pdf" gives "report.pdf". */
    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
