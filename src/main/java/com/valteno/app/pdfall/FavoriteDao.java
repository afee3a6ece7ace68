/*
 * Room data-access interface for the favorite_file table. It inserts entries, reads them all at
 * once or as a Flowable ordered by date with the newest first, and renames or deletes rows by
 * path.
 */
package com.valteno.app.pdfall;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

@Dao
public interface FavoriteDao {
    @Insert
    void insert(FavoriteEntry file);

    @Query("SELECT * FROM favorite_file")
    List<FavoriteEntry> getAll();

    /**
     * The new path comes first and the old path second; swapping them updates the wrong rows.
     */
    @Query("UPDATE favorite_file SET path = :newPath WHERE path = :oldPath")
    void updatePath(String newPath, String oldPath);

    @Query("DELETE FROM favorite_file WHERE path = :path")
    void delete(String path);
    @Query("SELECT * FROM favorite_file ORDER BY date DESC")
    Flowable<List<FavoriteEntry>> getAllFavorites();
}
