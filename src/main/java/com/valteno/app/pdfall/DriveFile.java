package com.valteno.app.pdfall;

import java.io.File;
import java.net.URLConnection;

/** A Drive entry; its id is its path under the Drive folder. */
public final class DriveFile {

    static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    private final File file;
    private final String id;

    DriveFile(File file, String id) {
        this.file = file;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return file.getName();
    }

    public String getMimeType() {
        if (file.isDirectory()) {
            return FOLDER_MIME_TYPE;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type != null ? type : "application/octet-stream";
    }

    /** Hidden files (name starting with a dot) are not shown. */
    public boolean isVisible() {
        return !file.isHidden();
    }
}
