/*
 * Room data-access interface for the intruder table, with a query, an insert and a delete keyed on
 * log_id.
 */
package com.valteno.app.pdfall;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.valteno.app.pdfall.data.database.intruder.IntruderEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The intruder photos, newest first.
 */
@Dao
public interface IntruderDao {
    /**
     * Room re-emits the whole sorted list on this Flowable whenever the table changes.
     */
    @Query("SELECT * FROM intruder ORDER BY log_time DESC")
    Flowable<List<IntruderEntity>> getAll();

    @Query("DELETE FROM intruder WHERE log_id = :logId")
    void deleteById(int logId);

    @Insert
    void insert(IntruderEntity intruder);
}
