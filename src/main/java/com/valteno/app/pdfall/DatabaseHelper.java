/*
 * Stores scan groups in an SQLite database with two tables. groups holds each group's name, date,
 * first image and tag; group_docs holds one row per page image, linked by the group's name with
 * spaces removed. The group queries share one SELECT that takes each group's first page from
 * group_docs rather than from first_image. Because the link is by name and not by id, renaming or
 * dropping a group touches both tables. createGroup makes a directory per group under scans/ in
 * the app's files directory.
 */
package com.valteno.app.pdfall;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * The scan groups: each group has a name, a date and a tag, and its pages are image files on disk,
 * one row each in group_docs under the group name without spaces. A folder is a group made empty
 * (first image ""); a group's first image is its first page.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The subquery picks the group's earliest group_docs row by _id, matched on the name with
     * spaces removed; IFNULL gives an empty path to a group with no pages. Callers append a WHERE
     * clause to this text.
     */
    private static final String GROUPS_QUERY = "SELECT name, date, tag, IFNULL((SELECT image_path FROM group_docs d"
            + " WHERE d.group_name = REPLACE(g.name, ' ', '') ORDER BY d._id LIMIT 1), '') FROM groups g";

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "scan_groups.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, date TEXT, first_image TEXT, tag TEXT)");
        db.execSQL("CREATE TABLE group_docs (_id INTEGER PRIMARY KEY AUTOINCREMENT, group_name TEXT, image_path TEXT, image_name TEXT, note TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private ArrayList<FileItem> queryGroups(String where, String... args) {
        ArrayList<FileItem> groups = new ArrayList<>();
        // The where text goes straight before ORDER BY, so it must start with a space and use ?
        // placeholders for values, as the callers here do.
        try (Cursor cursor = getReadableDatabase().rawQuery(GROUPS_QUERY + where + " ORDER BY g._id", args)) {
            while (cursor.moveToNext()) {
                // FileItem gets the first page path from the subquery (column 3), not the stored
                // first_image, and the tag comes last.
                groups.add(new FileItem(cursor.getString(0), cursor.getString(1), cursor.getString(3), cursor.getString(2)));
            }
        }
        return groups;
    }

    public ArrayList<FileItem> getAllGroups() {
        return queryGroups("");
    }

    public ArrayList<FileItem> getGroupsByTag(String tag) {
        return queryGroups(" WHERE g.tag = ?", tag);
    }

    public ArrayList<FileItem> getFolders() {
        // Folders are matched on the stored first_image column, while each FileItem built for them
        // gets its first page from the subquery.
        return queryGroups(" WHERE g.first_image = ''");
    }

    /**
     * groupName is matched exactly, so it must already be without spaces to find the rows
     * insertGroupDoc stored.
     */
    public ArrayList<FileItem> getGroupDocs(String groupName) {
        ArrayList<FileItem> docs = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT _id, image_path, image_name FROM group_docs WHERE group_name = ? ORDER BY _id", new String[]{groupName})) {
            while (cursor.moveToNext()) {
                // Date and tag are left empty; only the id, path and image name come from the row.
                FileItem doc = new FileItem(groupName, "", cursor.getString(1), "");
                doc.setId(cursor.getLong(0));
                doc.setImagePath(cursor.getString(1));
                doc.setImageName(cursor.getString(2));
                docs.add(doc);
            }
        }
        return docs;
    }

    public ArrayList<FileItem> getGroupImages(String groupName) {
        return getGroupDocs(groupName);
    }

    public long insertGroupDoc(String groupName, String imagePath, String imageName, String note) {
        ContentValues values = new ContentValues();
        // Spaces are removed so the row links to its group the way the queries expect; "My Scan"
        // is stored as "MyScan".
        values.put("group_name", groupName.replace(" ", ""));
        values.put("image_path", imagePath);
        values.put("image_name", imageName);
        values.put("note", note);
        return getWritableDatabase().insert("group_docs", null, values);
    }

    /** Makes the directory that holds the group's page images. */
    public File createGroup(String groupName) {
        File dir = new File(context.getFilesDir(), "scans/" + groupName.replace(" ", ""));
        // The result of mkdirs is ignored, and an existing directory is returned as it is.
        dir.mkdirs();
        return dir;
    }

    public void addGroup(FileItem group) {
        ContentValues values = new ContentValues();
        values.put("name", group.getGroupName());
        values.put("date", group.getDate());
        values.put("first_image", group.getFirstImage());
        values.put("tag", group.getTag());
        getWritableDatabase().insert("groups", null, values);
    }

    /** Removes the group and its page rows; the image files stay for the rows copied elsewhere. */
    public void dropGroup(String groupName) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("group_docs", "group_name = ?", new String[]{groupName});
        // Page rows are matched on group_name as given and group rows on the name with spaces
        // removed, so groupName is expected without spaces.
        db.delete("groups", "REPLACE(name, ' ', '') = ?", new String[]{groupName});
    }

    public boolean deleteGroupDoc(long id) {
        SQLiteDatabase db = getWritableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT image_path FROM group_docs WHERE _id = ?", new String[]{String.valueOf(id)})) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                // The image file is deleted before its row, and a failed file delete doesn't stop
                // the row delete. The return value reports only whether a row was removed.
                new File(cursor.getString(0)).delete();
            }
        }
        return db.delete("group_docs", "_id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public void deleteGroup(String groupName) {
        // Only the groups row is removed, matched on the exact name; its group_docs rows are kept.
        getWritableDatabase().delete("groups", "name = ?", new String[]{groupName});
    }

    public void renameGroup(Context context, String oldName, String newName) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues group = new ContentValues();
        group.put("name", newName);
        // Both tables are updated: groups by the full name and group_docs by the name with spaces
        // removed, so pages stay linked after the rename.
        db.update("groups", group, "name = ?", new String[]{oldName});
        ContentValues docs = new ContentValues();
        docs.put("group_name", newName.replace(" ", ""));
        db.update("group_docs", docs, "group_name = ?", new String[]{oldName.replace(" ", "")});
    }
}
