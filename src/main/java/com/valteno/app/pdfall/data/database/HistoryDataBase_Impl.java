/*
 * Concrete HistoryDataBase that supplies four things. The open helper creates the seven tables on
 * a new file, and the invalidation tracker watches those tables. clearAllTables empties them all
 * at once, and each DAO getter builds its DAO on first call. The schema version is 1, and the
 * identity hash is passed as both current and legacy value. TABLES and CREATE must name the same
 * tables: TABLES drives drops, clears and change tracking, while CREATE alone defines columns.
 */
package com.valteno.app.pdfall.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valteno.app.pdfall.FavoriteDao;
import com.valteno.app.pdfall.FavoriteDao_Impl;
import com.valteno.app.pdfall.IntruderDao;
import com.valteno.app.pdfall.IntruderDao_Impl;
import com.valteno.app.pdfall.PatternDao;
import com.valteno.app.pdfall.PatternDao_Impl;
import com.valteno.app.pdfall.RecentDao;
import com.valteno.app.pdfall.RecentDao_Impl;
import com.valteno.app.pdfall.VaultMediaDao;
import com.valteno.app.pdfall.VaultMediaDao_Impl;

import java.util.HashMap;

/**
 * HistoryDataBase as Room's compiler would implement it (Room.databaseBuilder loads it by name).
 */
public final class HistoryDataBase_Impl extends HistoryDataBase {
    /**
     * Names used for dropping, clearing and change tracking. Statements built from this array run
     * in this order.
     */
    private static final String[] TABLES = {"history_table", "favorite_file", "recent_tool",
            "vault_album", "vault_media", "pattern", "intruder"};
    /**
     * One statement per table. IF NOT EXISTS lets them run on a file where some tables already
     * exist. Columns without NOT NULL, such as deleted_at in both vault tables and app_name in
     * intruder, must match nullable entity fields.
     */
    private static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doc_path` TEXT, `date` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `favorite_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `date` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `recent_tool` (`tool_key` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`tool_key`))",
            "CREATE TABLE IF NOT EXISTS `vault_album` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `deleted_at` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `vault_media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `file_name` TEXT NOT NULL, `size` INTEGER NOT NULL, `copied_path` TEXT NOT NULL, `preview_path` TEXT NOT NULL, `type` TEXT NOT NULL, `duration` INTEGER NOT NULL, `album_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `deleted_at` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `pattern` (`pattern` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `intruder` (`log_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `log_time` INTEGER NOT NULL, `app_package` TEXT NOT NULL, `file_image` TEXT NOT NULL, `app_name` TEXT)"};
    /**
     * Room compares this value with the hash stored when the file was created, each time it opens.
     * Any change to CREATE therefore needs a new value here.
     */
    private static final String IDENTITY_HASH = "b6f1c3a0d2e94f7a8c5b1e0d9a7f3c21";

    /**
     * Each DAO field stays null until its getter first runs, then is reused.
     */
    private FavoriteDao favoriteDao;
    private RecentDao recentDao;
    private VaultMediaDao vaultMediaDao;
    private PatternDao patternDao;
    private IntruderDao intruderDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) states the schema version, matching version = 1 on the @Database annotation.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs the statements in array order on a new database. No table references
                // another, so the order is not load-bearing.
                for (String sql : CREATE) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // Names are backtick-quoted and come only from the constant array.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // No extra work is needed after the tables are created.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened database in the base class field before starting change
                // tracking, which needs it open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Hands the callback to whichever SQLite helper factory the builder configured, under the
        // configured file name.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; only the listed tables notify
        // observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // All deletes share one transaction, so either every table is emptied or none is.
        // AUTOINCREMENT counters in sqlite_sequence are not touched, so new ids continue from
        // their previous values.
        beginTransaction();
        try {
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public synchronized FavoriteDao favoriteDao() {
        if (favoriteDao == null) {
            favoriteDao = new FavoriteDao_Impl(this);
        }
        return favoriteDao;
    }

    @Override
    public synchronized RecentDao recentDao() {
        if (recentDao == null) {
            recentDao = new RecentDao_Impl(this);
        }
        return recentDao;
    }

    @Override
    public synchronized VaultMediaDao getVaultMediaDao() {
        if (vaultMediaDao == null) {
            vaultMediaDao = new VaultMediaDao_Impl(this);
        }
        return vaultMediaDao;
    }

    @Override
    public synchronized PatternDao getPatternDao() {
        if (patternDao == null) {
            patternDao = new PatternDao_Impl(this);
        }
        return patternDao;
    }

    @Override
    public synchronized IntruderDao getIntruderDao() {
        if (intruderDao == null) {
            intruderDao = new IntruderDao_Impl(this);
        }
        return intruderDao;
    }
}
