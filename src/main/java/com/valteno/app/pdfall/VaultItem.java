/*
 * Wraps either one album or one file for a trash row. Each factory sets exactly one field and
 * leaves the other null, and isAlbum tells which getter holds the value.
 */
package com.valteno.app.pdfall;

/**
 * One row of the vault trash: a trashed album or a trashed file.
 */
public final class VaultItem {
    private final Album album;
    private final FileItem2 file;

    private VaultItem(Album album, FileItem2 file) {
        this.album = album;
        this.file = file;
    }

    public static VaultItem fromAlbum(Album album) {
        return new VaultItem(album, null);
    }

    public static VaultItem fromFile(FileItem2 file) {
        return new VaultItem(null, file);
    }

    /**
     * Another name for fromFile: it yields a file row.
     */
    public static VaultItem create(FileItem2 file) {
        return fromFile(file);
    }

    public boolean isAlbum() {
        return album != null;
    }

    public Album getAlbum() {
        return album;
    }

    public FileItem2 getFile() {
        return file;
    }
}
