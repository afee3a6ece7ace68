/*
 * Implements IntruderDao on a RoomDatabase through DaoSupport. getAll hands DaoSupport.observe the
 * query, the table it depends on and the read mapper. insert and deleteById pass SQL with bound
 * arguments to DaoSupport.write. Dates travel as longs through DbConverters in both directions.
 */
package com.valteno.app.pdfall;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valteno.app.pdfall.data.database.DaoSupport;
import com.valteno.app.pdfall.data.database.DbConverters;
import com.valteno.app.pdfall.data.database.intruder.IntruderEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * IntruderDao as Room's compiler would implement it.
 */
public final class IntruderDao_Impl implements IntruderDao {
    private final RoomDatabase __db;

    public IntruderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Columns are looked up by name, so their order in SELECT * does not matter; a missing column
     * throws IllegalArgumentException.
     */
    private static IntruderEntity read(Cursor c) {
        // Only app_name is checked for NULL, and a NULL there becomes a null app name.
        int name = c.getColumnIndexOrThrow("app_name");
        return new IntruderEntity(c.getInt(c.getColumnIndexOrThrow("log_id")),
                DbConverters.toDate(c.getLong(c.getColumnIndexOrThrow("log_time"))),
                c.getString(c.getColumnIndexOrThrow("app_package")),
                c.getString(c.getColumnIndexOrThrow("file_image")),
                c.isNull(name) ? null : c.getString(name));
    }

    @Override
    public Flowable<List<IntruderEntity>> getAll() {
        // The table-name array declares what the observed query reads from.
        return DaoSupport.observe(__db, new String[]{"intruder"}, IntruderDao_Impl::read,
                "SELECT * FROM intruder ORDER BY log_time DESC");
    }

    @Override
    public void insert(IntruderEntity intruder) {
        // log_id is left out, so SQLite assigns a new id and any id held by the entity is ignored.
        // log_time is stored as the long that read turns back into a date.
        DaoSupport.write(__db, "INSERT INTO `intruder` (`log_time`,`app_package`,`file_image`,`app_name`) VALUES (?,?,?,?)",
                DbConverters.fromDate(intruder.getLogDate()), intruder.getAppPackage(), intruder.getFileImage(),
                intruder.getAppName());
    }

    @Override
    public void deleteById(int logId) {
        DaoSupport.write(__db, "DELETE FROM intruder WHERE log_id = ?", logId);
    }
}
