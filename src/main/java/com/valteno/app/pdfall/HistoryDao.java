/*
 * Room queries on history_table, where doc_path is the key for delete, path change and lookup.
 * getAllHistory is a Flowable that emits the whole table, newest date first, and emits again
 * whenever the table changes.
 */
package com.valteno.app.pdfall;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The reading history. HistoryDaoImpl is its generated implementation.
 */
@Dao
public interface HistoryDao {
    @Query("SELECT * FROM history_table ORDER BY date DESC")
    Flowable<List<HistoryItem>> getAllHistory();

    @Insert
    void insertEntry(HistoryItem item);

    @Update
    void updateEntry(HistoryItem item);

    @Query("DELETE FROM history_table WHERE doc_path = :path")
    void delete(String path);

    @Query("UPDATE history_table SET doc_path = :newPath WHERE doc_path = :oldPath")
    void updateDocPath(String oldPath, String newPath);

    /**
     * LIMIT 1 returns a single row even if several share the path, and null when none matches.
     */
    @Query("SELECT * FROM history_table WHERE doc_path = :path LIMIT 1")
    HistoryItem getByDocPath(String path);
}
