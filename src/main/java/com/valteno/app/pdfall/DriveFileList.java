/*
 * Holds the entries of one Drive folder; getFiles returns the very list given to the constructor,
 * so changes to that list show through.
 */
package com.valteno.app.pdfall;

import java.util.List;

/** One Drive folder's entries. */
public final class DriveFileList {

    private final List<DriveFile> files;

    DriveFileList(List<DriveFile> files) {
        this.files = files;
    }

    public List<DriveFile> getFiles() {
        return files;
    }
}
