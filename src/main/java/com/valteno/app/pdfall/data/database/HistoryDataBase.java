/*
 * Room database over seven entity tables, opened once per process as a singleton in a file named
 * history_db. init or initialize must run first. Until then getInstance and getDb, which return
 * the same field, give null. The history DAO is built and cached here, while the other five DAO
 * getters are abstract and supplied by the subclass.
 */
package com.valteno.app.pdfall.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.valteno.app.pdfall.AlbumEntity;
import com.valteno.app.pdfall.FavoriteDao;
import com.valteno.app.pdfall.FavoriteEntry;
import com.valteno.app.pdfall.HistoryDao;
import com.valteno.app.pdfall.HistoryDaoImpl;
import com.valteno.app.pdfall.HistoryItem;
import com.valteno.app.pdfall.IntruderDao;
import com.valteno.app.pdfall.MediaEntity;
import com.valteno.app.pdfall.PatternDao;
import com.valteno.app.pdfall.PatternSaveRequest;
import com.valteno.app.pdfall.RecentDao;
import com.valteno.app.pdfall.RecentTool;
import com.valteno.app.pdfall.VaultMediaDao;
import com.valteno.app.pdfall.data.database.intruder.IntruderEntity;

/**
 * The app's database: reading history, favourites, recent tools, the vault's albums and files,
 * the lock pattern and the intruder photos. Queries may run on the main thread, as callers do.
 * HistoryDataBase_Impl is what Room's compiler would generate; the history DAO is the
 * first commit's HistoryDaoImpl.
 */
@Database(entities = {HistoryItem.class, FavoriteEntry.class, RecentTool.class, AlbumEntity.class,
        MediaEntity.class, PatternSaveRequest.class, IntruderEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DbConverters.class)
public abstract class HistoryDataBase extends RoomDatabase {
    // Set once, under the class lock in initialize, and never reset.
    private static HistoryDataBase instance;
    // Cached per database object and created on the first request.
    private HistoryDao historyDao;

    // Same as initialize; callers may use either name.
    public static void init(Context context) {
        initialize(context);
    }

    public static synchronized void initialize(Context context) {
        // Later calls return without effect, so the first caller's context is the one used.
        if (instance == null) {
            // The application context is passed, so the database does not keep the caller's
            // activity alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), HistoryDataBase.class, "history_db")
                    .allowMainThreadQueries()
                    .build();
        }
    }

    public static HistoryDataBase getInstance() {
        return instance;
    }

    public static HistoryDataBase getDb() {
        return instance;
    }

    // Synchronized on the instance, so concurrent first calls share one DAO.
    public synchronized HistoryDao historyDao() {
        if (historyDao == null) {
            historyDao = new HistoryDaoImpl(this);
        }
        return historyDao;
    }

    public abstract FavoriteDao favoriteDao();

    public abstract RecentDao recentDao();

    public abstract VaultMediaDao getVaultMediaDao();

    public abstract PatternDao getPatternDao();

    public abstract IntruderDao getIntruderDao();
}
