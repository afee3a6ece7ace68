package com.valteno.app.pdfall.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The statement shapes that the hand-written DAO implementations (what Room's compiler would
 * generate; the compiler is not run here) share.
 */
public final class DaoSupport {
    public interface Row<T> {
        T read(Cursor cursor);
    }

    private DaoSupport() {
    }

    /**
     * Runs one write in its own transaction and returns the new row id of an INSERT, otherwise
     * the count of rows changed.
     */
    public static long write(RoomDatabase db, String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = db.compileStatement(sql);
        SimpleSQLiteQuery.bind(stmt, args);
        db.beginTransaction();
        try {
            long result = sql.startsWith("INSERT") ? stmt.executeInsert() : stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
            try {
                stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static <T> List<T> list(RoomDatabase db, Row<T> row, String sql, Object... args) {
        Cursor cursor = DBUtil.query(db, new SimpleSQLiteQuery(sql, args), false, null);
        try {
            List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(row.read(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query's rows, emitted again whenever one of the tables changes.
     */
    public static <T> Flowable<List<T>> observe(RoomDatabase db, String[] tables, Row<T> row,
            String sql, Object... args) {
        return RxRoom.createFlowable(db, false, tables, () -> list(db, row, sql, args));
    }

    /**
     * "?,?,?", one bind parameter per element of a list that goes into an IN clause.
     */
    public static String placeholders(int count) {
        return String.join(",", Collections.nCopies(count, "?"));
    }
}
