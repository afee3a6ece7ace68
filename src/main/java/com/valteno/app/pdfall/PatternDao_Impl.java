package com.valteno.app.pdfall;

import androidx.room.RoomDatabase;

import com.valteno.app.pdfall.data.database.DaoSupport;
import com.valteno.app.pdfall.data.database.DbConverters;

/**
 * PatternDao as Room's compiler would implement it.
 */
public final class PatternDao_Impl implements PatternDao {
    private final RoomDatabase __db;

    public PatternDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void insert(PatternSaveRequest pattern) {
        DaoSupport.write(__db, "INSERT OR REPLACE INTO `pattern` (`pattern`,`id`) VALUES (?,?)",
                DbConverters.fromPattern(pattern.getPattern()), pattern.getId());
    }
}
