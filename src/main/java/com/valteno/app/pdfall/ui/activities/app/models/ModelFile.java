/*
 * Holds one document for the file lists as a Serializable object, so a whole record can travel in
 * an Intent extra or a Bundle. Fields are public and most also have accessors, so code may read or
 * write either way with the same effect. Several accessor pairs alias one field: name and title
 * both use title, fileName and displayName both use display_name, and dateModified reads
 * date_added.
 */
package com.valteno.app.pdfall.ui.activities.app.models;

import java.io.Serializable;

/**
 * A document on the device as the file lists show it. title is the name without its extension,
 * display_name the file name; date_added is in seconds, date_view the time it was last opened.
 */
public class ModelFile implements Serializable {
    public int id;
    public String title;
    public String display_name;
    public String path;
    public String mime_type;
    public long size;
    public long date_added;
    public long date_view;
    public boolean isFavorite;
    /**
     * Private list state, reached only through isSelected and setSelected; it is not transient, so
     * it is serialized with the rest.
     */
    private boolean selected;

    /**
     * Leaves strings null, numbers 0 and both flags false until setters or fields are filled.
     */
    public ModelFile() {
    }

    public ModelFile(int id, String title, String displayName, String path, String mimeType, long size,
                     long dateAdded, long dateView, boolean favorite) {
        this.id = id;
        this.title = title;
        this.display_name = displayName;
        this.path = path;
        this.mime_type = mimeType;
        this.size = size;
        this.date_added = dateAdded;
        this.date_view = dateView;
        this.isFavorite = favorite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same value as getTitle; setName below also writes title.
     */
    public String getName() {
        return title;
    }

    public void setName(String name) {
        this.title = name;
    }

    public String getFileName() {
        return display_name;
    }

    /**
     * Same field as getFileName.
     */
    public String getDisplayName() {
        return display_name;
    }

    public void setFileName(String fileName) {
        this.display_name = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMimeType(String mimeType) {
        this.mime_type = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * There is no separate modified time; this returns date_added, in seconds.
     */
    public long getDateModified() {
        return date_added;
    }

    public void setDateAdded(long dateAdded) {
        this.date_added = dateAdded;
    }

    /**
     * Writes date_view; no getter exists, so readers use the field.
     */
    public void setLastOpened(long lastOpened) {
        this.date_view = lastOpened;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        this.isFavorite = favorite;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
