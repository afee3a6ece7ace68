/*
 * Implements FavoriteDao with handwritten SQL on the favorite_file table, passing every query and
 * write through DaoSupport with the RoomDatabase. read turns each cursor row into a FavoriteEntry.
 * getAllFavorites returns a Flowable that DaoSupport.observe builds from the query and TABLES.
 */
package com.valteno.app.pdfall;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valteno.app.pdfall.data.database.DaoSupport;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * FavoriteDao as Room's compiler would implement it.
 */
public final class FavoriteDao_Impl implements FavoriteDao {
    private static final String[] TABLES = {"favorite_file"};
    private final RoomDatabase __db;

    public FavoriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Columns are looked up by name, so SELECT * works whatever the column order; a missing column
     * throws.
     */
    private static FavoriteEntry read(Cursor c) {
        FavoriteEntry entry = new FavoriteEntry(c.getString(c.getColumnIndexOrThrow("path")),
                c.getLong(c.getColumnIndexOrThrow("date")));
        // The constructor takes no id, so it is set afterwards.
        entry.id = c.getInt(c.getColumnIndexOrThrow("id"));
        return entry;
    }

    @Override
    public void insert(FavoriteEntry file) {
        // nullif turns an id of 0, the value of a new entry, into NULL so SQLite assigns the next
        // key; a nonzero id that already exists aborts the insert.
        DaoSupport.write(__db, "INSERT OR ABORT INTO `favorite_file` (`id`,`path`,`date`) VALUES (nullif(?, 0),?,?)",
                file.id, file.getPath(), file.getDate());
    }

    @Override
    public List<FavoriteEntry> getAll() {
        return DaoSupport.list(__db, FavoriteDao_Impl::read, "SELECT * FROM favorite_file");
    }

    @Override
    public void updatePath(String newPath, String oldPath) {
        // Rewrites every row whose path equals oldPath; with no match nothing changes.
        DaoSupport.write(__db, "UPDATE favorite_file SET path = ? WHERE path = ?", newPath, oldPath);
    }

    @Override
    public void delete(String path) {
        // Removes every row with this path, whatever its id.
        DaoSupport.write(__db, "DELETE FROM favorite_file WHERE path = ?", path);
    }

    @Override
    public Flowable<List<FavoriteEntry>> getAllFavorites() {
        // Newest first, because rows are ordered by date descending; TABLES lists the one table
        // this query reads.
        return DaoSupport.observe(__db, TABLES, FavoriteDao_Impl::read,
                "SELECT * FROM favorite_file ORDER BY date DESC");
    }
}
