/*
 * Implements the pattern store on a RoomDatabase through the DaoSupport write and list helpers.
 * DbConverters turns the pattern value to and from the form it has in the pattern column.
 */
package com.valteno.app.pdfall;

import androidx.room.RoomDatabase;

import com.valteno.app.pdfall.data.database.DaoSupport;
import com.valteno.app.pdfall.data.database.DbConverters;

import java.util.List;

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
        // INSERT OR REPLACE means a row whose id already exists is overwritten, not added a second
        // time.
        DaoSupport.write(__db, "INSERT OR REPLACE INTO `pattern` (`pattern`,`id`) VALUES (?,?)",
                DbConverters.fromPattern(pattern.getPattern()), pattern.getId());
    }

    @Override
    public PatternSaveRequest getPattern() {
        List<PatternSaveRequest> rows = DaoSupport.list(__db, c -> new PatternSaveRequest(
                DbConverters.toPattern(c.getString(c.getColumnIndexOrThrow("pattern"))),
                c.getInt(c.getColumnIndexOrThrow("id"))), "SELECT * FROM pattern WHERE id = 1");
        // Only the first matching row is returned; an empty result gives null.
        return rows.isEmpty() ? null : rows.get(0);
    }
}
