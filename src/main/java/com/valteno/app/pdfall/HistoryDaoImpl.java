/*
 * Stores reading history rows (id, document path, date, current page) in history_table through a
 * Room database. Writes go through prepared adapters or shared statements. Each write runs inside
 * a transaction that ends in a finally block, so a failure before setTransactionSuccessful rolls
 * it back. getAllHistory returns a Flowable that re-runs its newest-first query whenever
 * history_table changes, while getByDocPath reads one row synchronously. Rows are mapped to
 * HistoryItem by looking up column indexes by name.
 */
package com.valteno.app.pdfall;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Flowable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  private final EntityDeletionOrUpdateAdapter<HistoryItem> __updateAdapterOfHistoryItem;

  // Shared statements are compiled once and reused, so each acquire must be paired with a release,
  // as the finally blocks below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // nullif sends NULL instead of 0 for the id, so an item whose id is 0 does not store 0. OR
        // ABORT makes a conflicting row fail the insert with an exception.
        return "INSERT OR ABORT INTO `history_table` (`id`,`doc_path`,`date`,`currentPage`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryItem value) {
        // Parameter indexes start at 1 and follow the column order in the query above.
        stmt.bindLong(1, value.getId());
        // A null path is bound as SQL NULL, since bindString does not accept null.
        if (value.getDocPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocPath());
        }
        stmt.bindLong(3, value.getDate());
        stmt.bindLong(4, value.getCurrentPage());
      }
    };
    this.__updateAdapterOfHistoryItem = new EntityDeletionOrUpdateAdapter<HistoryItem>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches, so fields the caller left alone are
        // overwritten with the item's current values.
        return "UPDATE OR ABORT `history_table` SET `id` = ?,`doc_path` = ?,`date` = ?,`currentPage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getDocPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocPath());
        }
        stmt.bindLong(3, value.getDate());
        stmt.bindLong(4, value.getCurrentPage());
        // The fifth parameter is the WHERE id, taken from the same getId as the first. An item
        // whose id matches no row updates nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_table WHERE doc_path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE history_table SET doc_path = ? WHERE doc_path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<List<HistoryItem>> getAllHistory() {
    // Newest entries come first because rows are sorted by date in descending order.
    final String _sql = "SELECT * FROM history_table ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells Room which invalidations re-run the Callable. false means each run
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"history_table"}, new Callable<List<HistoryItem>>() {
      @Override
      public List<HistoryItem> call() throws Exception {
        // Each emission reads through a fresh cursor, which is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name, so the column order of SELECT * does not matter. A
          // missing column throws an IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_path");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          // Sized from the row count so the list does not regrow. An empty table yields an empty
          // list, not null.
          final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryItem _item;
            _item = new HistoryItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDocPath;
            if (_cursor.isNull(_cursorIndexOfDocPath)) {
              _tmpDocPath = null;
            } else {
              _tmpDocPath = _cursor.getString(_cursorIndexOfDocPath);
            }
            _item.setDocPath(_tmpDocPath);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            _item.setCurrentPage(_tmpCurrentPage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this Callable is finalized, because the Flowable may run
      // it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertEntry(HistoryItem item) {
    // Throws if called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert uses the INSERT OR ABORT query. If it throws, endTransaction runs without
      // setTransactionSuccessful and the insert is rolled back.
      __insertionAdapterOfHistoryItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntry(HistoryItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one item.
      __updateAdapterOfHistoryItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
    int _argIndex = 1;
    // A null path binds NULL, and doc_path = NULL is never true in SQL, so nothing is deleted.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it returns to the shared slot
      // even when the delete fails.
      __preparedStmtOfDeleteByPath.release(_stmt);
    }
  }

  @Override
  public void updateDocPath(String oldPath, String newPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePath.acquire();
    int _argIndex = 1;
    // The new path is parameter 1 and the old path is parameter 2, matching SET before WHERE. A
    // null oldPath matches no row.
    if (newPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPath);
    }
    _argIndex = 2;
    if (oldPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldPath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePath.release(_stmt);
    }
  }

  @Override
  public HistoryItem getByDocPath(String path) {
    // LIMIT 1 returns only one row. With no ORDER BY, which of several rows with the same path
    // comes back is not fixed.
    final String _sql = "SELECT * FROM history_table WHERE doc_path = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_path");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
      final HistoryItem _result;
      if (_cursor.moveToFirst()) {
        _result = new HistoryItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDocPath;
        if (_cursor.isNull(_cursorIndexOfDocPath)) {
          _tmpDocPath = null;
        } else {
          _tmpDocPath = _cursor.getString(_cursorIndexOfDocPath);
        }
        _result.setDocPath(_tmpDocPath);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final int _tmpCurrentPage;
        _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
        _result.setCurrentPage(_tmpCurrentPage);
      } else {
        // No match, including a null path, returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in getAllHistory, the query is released right after its single read.
      _statement.release();
    }
  }
}
