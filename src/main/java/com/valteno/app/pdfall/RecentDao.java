/*
 * Room query that emits the whole recent-tool table, newest date first.
 */
package com.valteno.app.pdfall;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

@Dao
public interface RecentDao {
    @Query("SELECT * FROM recent_tool ORDER BY date DESC")
    Flowable<List<RecentTool>> getAll();
}
