/*
 * Room entity for one row of favorite_file: the favourite's path and a date as a long, with an id
 * that stays 0 until a row read from the database sets it.
 */
package com.valteno.app.pdfall;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A favourite file: its path and when it was marked.
 */
@Entity(tableName = "favorite_file")
public class FavoriteEntry {
    /**
     * Public and non-final so FavoriteDao_Impl.read can set it after construction; 0 marks an
     * entry not yet inserted, and the insert turns it into NULL.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private final String path;
    private final long date;

    public FavoriteEntry(String path, long date) {
        this.path = path;
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public long getDate() {
        return date;
    }
}
