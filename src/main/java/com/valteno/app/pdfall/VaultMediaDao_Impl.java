/*
 * Implements VaultMediaDao by hand over a RoomDatabase and sends each statement through
 * DaoSupport. Queries pass a row mapper, album or media, that builds entities from cursor columns
 * by name and reads dates through DbConverters. Writes pass their arguments in the order of the ?
 * marks. Observed queries also name the tables they read, and updateIn builds the IN lists for the
 * bulk updates.
 */
package com.valteno.app.pdfall;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valteno.app.pdfall.data.database.DaoSupport;
import com.valteno.app.pdfall.data.database.DbConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * VaultMediaDao as Room's compiler would implement it.
 */
public final class VaultMediaDao_Impl implements VaultMediaDao {
    /**
     * Table lists handed to DaoSupport.observe by each query that reads only that one table.
     */
    private static final String[] ALBUMS = {"vault_album"};
    private static final String[] MEDIA = {"vault_media"};
    private final RoomDatabase __db;

    public VaultMediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * A NULL cell is handed to toDate as null instead of being read with getLong.
     */
    private static Date date(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return DbConverters.toDate(c.isNull(i) ? null : c.getLong(i));
    }

    /**
     * Lookups by name throw if the cursor lacks a column, so every query mapped here selects *
     * from its table.
     */
    private static AlbumEntity album(Cursor c) {
        return new AlbumEntity(c.getLong(c.getColumnIndexOrThrow("id")),
                c.getString(c.getColumnIndexOrThrow("name")), date(c, "created_at"), date(c, "deleted_at"));
    }

    /**
     * Builds a MediaEntity in constructor order: id first, the two dates last.
     */
    private static MediaEntity media(Cursor c) {
        return new MediaEntity(c.getLong(c.getColumnIndexOrThrow("id")),
                c.getString(c.getColumnIndexOrThrow("path")),
                c.getString(c.getColumnIndexOrThrow("file_name")),
                c.getLong(c.getColumnIndexOrThrow("size")),
                c.getString(c.getColumnIndexOrThrow("copied_path")),
                c.getString(c.getColumnIndexOrThrow("preview_path")),
                c.getString(c.getColumnIndexOrThrow("type")),
                c.getLong(c.getColumnIndexOrThrow("duration")),
                c.getLong(c.getColumnIndexOrThrow("album_id")),
                date(c, "created_at"), date(c, "deleted_at"));
    }

    /** Runs an UPDATE whose last clause is "id IN (...)" over ids, after the leading args. */
    private void updateIn(String sql, List<Long> ids, Object... args) {
        // Leading args go first so they fill the SET clause's ? before the IN list; e.g.
        // moveToAlbum([4, 7], 2) binds 2, 4, 7.
        List<Object> all = new ArrayList<>(List.of(args));
        all.addAll(ids);
        // The sql ends with "IN ", so the placeholders for all ids are appended inside
        // parentheses.
        DaoSupport.write(__db, sql + "(" + DaoSupport.placeholders(ids.size()) + ")", all.toArray());
    }

    @Override
    public Flowable<List<AlbumEntity>> getVaultAlbums() {
        return DaoSupport.observe(__db, ALBUMS, VaultMediaDao_Impl::album,
                "SELECT * FROM vault_album WHERE deleted_at IS NULL");
    }

    @Override
    public Flowable<List<AlbumEntity>> getDeletedAlbums() {
        return DaoSupport.observe(__db, ALBUMS, VaultMediaDao_Impl::album,
                "SELECT * FROM vault_album WHERE deleted_at IS NOT NULL");
    }

    @Override
    public Flowable<List<MediaEntity>> getAllMedia() {
        return DaoSupport.observe(__db, MEDIA, VaultMediaDao_Impl::media,
                "SELECT * FROM vault_media WHERE deleted_at IS NULL");
    }

    @Override
    public Flowable<List<MediaEntity>> getMediaByAlbum(long albumId) {
        return DaoSupport.observe(__db, MEDIA, VaultMediaDao_Impl::media,
                "SELECT * FROM vault_media WHERE album_id = ? AND deleted_at IS NULL", albumId);
    }

    /**
     * Observes both tables, because trashing or restoring an album changes which files this
     * returns. Trashed files in album 0 are never filtered out, since album 0 has no row in
     * vault_album.
     */
    @Override
    public Flowable<List<MediaEntity>> getDeletedMedia() {
        return DaoSupport.observe(__db, new String[]{"vault_media", "vault_album"}, VaultMediaDao_Impl::media,
                "SELECT * FROM vault_media WHERE deleted_at IS NOT NULL AND album_id NOT IN "
                        + "(SELECT id FROM vault_album WHERE deleted_at IS NOT NULL)");
    }

    /**
     * Reads once rather than observing, and trashed rows are included.
     */
    @Override
    public List<MediaEntity> getMediaByAlbumId(long albumId) {
        return DaoSupport.list(__db, VaultMediaDao_Impl::media,
                "SELECT * FROM vault_media WHERE album_id = ?", albumId);
    }

    @Override
    public long insertAlbum(AlbumEntity album) {
        // nullif(?, 0) turns the default id 0 into NULL so SQLite assigns the next rowid. Any
        // other id is stored as given, and a duplicate id aborts the insert. Dates are stored
        // through fromDate.
        return DaoSupport.write(__db, "INSERT OR ABORT INTO `vault_album` (`id`,`name`,`created_at`,`deleted_at`) "
                        + "VALUES (nullif(?, 0),?,?,?)", album.getId(), album.getName(),
                DbConverters.fromDate(album.getCreatedAt()), DbConverters.fromDate(album.getDeletedAt()));
    }

    @Override
    public void insertMedia(MediaEntity media) {
        // Same id rule as insertAlbum; the values follow the column list one for one.
        DaoSupport.write(__db, "INSERT OR ABORT INTO `vault_media` (`id`,`path`,`file_name`,`size`,`copied_path`,"
                        + "`preview_path`,`type`,`duration`,`album_id`,`created_at`,`deleted_at`) "
                        + "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)", media.getId(), media.getPath(),
                media.getFileName(), media.getSize(), media.getCopiedPath(), media.getPreviewPath(),
                media.getType(), media.getDuration(), media.getAlbumId(),
                DbConverters.fromDate(media.getCreatedAt()), DbConverters.fromDate(media.getDeletedAt()));
    }

    @Override
    public void renameAlbum(long albumId, String name) {
        DaoSupport.write(__db, "UPDATE vault_album SET name = ? WHERE id = ?", name, albumId);
    }

    @Override
    public void moveToAlbum(List<Long> ids, long albumId) {
        updateIn("UPDATE vault_media SET album_id = ? WHERE id IN ", ids, albumId);
    }

    @Override
    public void moveToTrash(List<Long> ids, Date date) {
        // The date is converted once before it joins the args, so every listed file gets the same
        // stored time.
        updateIn("UPDATE vault_media SET deleted_at = ? WHERE id IN ", ids, DbConverters.fromDate(date));
    }

    @Override
    public void trashAlbum(long albumId, Date date) {
        DaoSupport.write(__db, "UPDATE vault_album SET deleted_at = ? WHERE id = ?", DbConverters.fromDate(date), albumId);
    }

    @Override
    public void trashAlbumMedia(long albumId, Date date) {
        DaoSupport.write(__db, "UPDATE vault_media SET deleted_at = ? WHERE album_id = ?", DbConverters.fromDate(date), albumId);
    }

    @Override
    public void restoreAlbum(long albumId) {
        DaoSupport.write(__db, "UPDATE vault_album SET deleted_at = NULL WHERE id = ?", albumId);
    }

    @Override
    public void restoreAlbumMedia(long albumId) {
        DaoSupport.write(__db, "UPDATE vault_media SET deleted_at = NULL WHERE album_id = ?", albumId);
    }

    @Override
    public void restoreFile(long id) {
        DaoSupport.write(__db, "UPDATE vault_media SET deleted_at = NULL WHERE id = ?", id);
    }

    @Override
    public void deleteMedia(long id) {
        DaoSupport.write(__db, "DELETE FROM vault_media WHERE id = ?", id);
    }

    /**
     * Shares deleteMedia's statement.
     */
    @Override
    public void deleteFile(long id) {
        deleteMedia(id);
    }

    @Override
    public void deleteMediaByAlbum(long albumId) {
        DaoSupport.write(__db, "DELETE FROM vault_media WHERE album_id = ?", albumId);
    }

    @Override
    public void deleteAlbum(long albumId) {
        // Removes only the album row; its files need deleteMediaByAlbum.
        DaoSupport.write(__db, "DELETE FROM vault_album WHERE id = ?", albumId);
    }
}
