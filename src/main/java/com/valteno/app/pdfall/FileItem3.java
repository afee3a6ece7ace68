/*
 * Wraps a File for the storage browser. The folder flag, name, size and type are read from the
 * file system on each call, so results follow the disk rather than the moment the item was made.
 */
package com.valteno.app.pdfall;

import com.valteno.app.pdfall.ui.activities.archive.FileType;

import java.io.File;
import java.util.Locale;

/**
 * An entry of the storage browser: a folder or a file, typed by its extension.
 */
public class FileItem3 {
    private final File file;

    public FileItem3(File file) {
        this.file = file;
    }

    public boolean isFolder() {
        return file.isDirectory();
    }

    public String getPath() {
        return file.getPath();
    }

    public String getName() {
        return file.getName();
    }

    public long getSize() {
        return file.length();
    }

    public FileType getType() {
        if (isFolder()) {
            // A folder whose listing fails with null counts as empty.
            String[] children = file.list();
            return children == null || children.length == 0 ? FileType.folderEmpty : FileType.folderFull;
        }
        String name = getName();
        // Takes the text after the last dot and lowercases it, so Report.PDF gives pdf; a name
        // with no dot gives the whole name, so README gives readme.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        // zip and rar both map to one archive type before the enum lookup.
        if (ext.equals("zip") || ext.equals("rar")) {
            return FileType.filearchive;
        }
        // jpg maps to jpeg, while jpeg itself reaches valueOf and matches there.
        if (ext.equals("jpg")) {
            return FileType.jpeg;
        }
        try {
            // valueOf needs the exact name of an enum constant, so any extension that is not one
            // falls to fileunknown.
            return FileType.valueOf(ext);
        } catch (IllegalArgumentException e) {
            return FileType.fileunknown;
        }
    }
}
