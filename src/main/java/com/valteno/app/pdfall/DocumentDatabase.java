/*
 * Keeps one SQLite table of documents the app created and inserts, deletes and renames its rows by
 * _id. Each write opens the writable database through SQLiteOpenHelper, which runs onCreate when
 * the database file is first made.
 */
package com.valteno.app.pdfall;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The documents the app created (editor results, text documents), one row each. */
public class DocumentDatabase extends SQLiteOpenHelper {

    public DocumentDatabase(Context context) {
        // Opens documents.db at schema version 1; onCreate builds the table only when that file
        // does not exist yet.
        super(context, "documents.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE documents (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT, source TEXT, type INTEGER, created INTEGER, modified INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long addRecord(DocumentRecord record) {
        ContentValues values = new ContentValues();
        values.put("name", record.getName());
        values.put("path", record.getPath());
        values.put("source", record.getSource());
        values.put("type", record.getType());
        values.put("created", record.getCreatedTime());
        values.put("modified", record.getModifiedTime());
        // Returns the new row's _id, or -1 when insert fails; the record's own id is not written,
        // so AUTOINCREMENT picks the key.
        return getWritableDatabase().insert("documents", null, values);
    }

    public void deleteDocument(String id) {
        // The id string is bound as the _id argument; an id with no row deletes nothing.
        getWritableDatabase().delete("documents", "_id = ?", new String[]{id});
    }

    public void updateName(String id, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Only the name column changes; path, type and times stay as stored.
        getWritableDatabase().update("documents", values, "_id = ?", new String[]{id});
    }
}
