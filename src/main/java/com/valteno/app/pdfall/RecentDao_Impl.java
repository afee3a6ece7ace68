/*
 * Backs RecentDao.getAll with DaoSupport.observe, which receives the database, the watched table
 * name, a row mapper and the SQL.
 */
package com.valteno.app.pdfall;

import androidx.room.RoomDatabase;

import com.valteno.app.pdfall.data.database.DaoSupport;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * RecentDao as Room's compiler would implement it.
 */
public final class RecentDao_Impl implements RecentDao {
    private final RoomDatabase __db;

    public RecentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Flowable<List<RecentTool>> getAll() {
        // The mapper reads columns by name, so a renamed tool_key or date column throws
        // IllegalArgumentException at the first row.
        return DaoSupport.observe(__db, new String[]{"recent_tool"},
                c -> new RecentTool(c.getString(c.getColumnIndexOrThrow("tool_key")),
                        c.getLong(c.getColumnIndexOrThrow("date"))),
                "SELECT * FROM recent_tool ORDER BY date DESC");
    }
}
