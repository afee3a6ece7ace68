/*
 * Declares Room queries over the vault_album and vault_media tables. Albums and files are trashed
 * by setting deleted_at and restored by clearing it, while the delete calls remove rows for good.
 * The Flowable queries stream the current rows, and getMediaByAlbumId reads once. Trashing or
 * restoring an album takes a pair of calls: one for the album row and one for its files.
 */
package com.valteno.app.pdfall;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The vault's albums and files. Trashed rows carry their deleted_at time.
 */
@Dao
public interface VaultMediaDao {
    /**
     * Live albums only; trashed ones come from getDeletedAlbums.
     */
    @Query("SELECT * FROM vault_album WHERE deleted_at IS NULL")
    Flowable<List<AlbumEntity>> getVaultAlbums();

    @Query("SELECT * FROM vault_album WHERE deleted_at IS NOT NULL")
    Flowable<List<AlbumEntity>> getDeletedAlbums();

    @Query("SELECT * FROM vault_media WHERE deleted_at IS NULL")
    Flowable<List<MediaEntity>> getAllMedia();

    @Query("SELECT * FROM vault_media WHERE album_id = :albumId AND deleted_at IS NULL")
    Flowable<List<MediaEntity>> getMediaByAlbum(long albumId);

    /** Files of a trashed album are left out: the trash lists the album instead. */
    @Query("SELECT * FROM vault_media WHERE deleted_at IS NOT NULL AND album_id NOT IN "
            + "(SELECT id FROM vault_album WHERE deleted_at IS NOT NULL)")
    Flowable<List<MediaEntity>> getDeletedMedia();

    /**
     * Unlike getMediaByAlbum, this reads once on the calling thread and returns trashed files too,
     * since it does not test deleted_at.
     */
    @Query("SELECT * FROM vault_media WHERE album_id = :albumId")
    List<MediaEntity> getMediaByAlbumId(long albumId);

    /**
     * Returns the new row's id.
     */
    @Insert
    long insertAlbum(AlbumEntity album);

    @Insert
    void insertMedia(MediaEntity media);

    @Query("UPDATE vault_album SET name = :name WHERE id = :albumId")
    void renameAlbum(long albumId, String name);

    /**
     * Sets album_id on each listed id; ids with no row are simply not matched.
     */
    @Query("UPDATE vault_media SET album_id = :albumId WHERE id IN (:ids)")
    void moveToAlbum(List<Long> ids, long albumId);

    @Query("UPDATE vault_media SET deleted_at = :date WHERE id IN (:ids)")
    void moveToTrash(List<Long> ids, Date date);

    /**
     * Marks only the album row; its files stay as they are until trashAlbumMedia is called for
     * them.
     */
    @Query("UPDATE vault_album SET deleted_at = :date WHERE id = :albumId")
    void trashAlbum(long albumId, Date date);

    /**
     * Stamps every file of the album, live or already trashed, with the same time.
     */
    @Query("UPDATE vault_media SET deleted_at = :date WHERE album_id = :albumId")
    void trashAlbumMedia(long albumId, Date date);

    @Query("UPDATE vault_album SET deleted_at = NULL WHERE id = :albumId")
    void restoreAlbum(long albumId);

    /**
     * Clears deleted_at on every file of the album, including files that were trashed on their own
     * before the album was.
     */
    @Query("UPDATE vault_media SET deleted_at = NULL WHERE album_id = :albumId")
    void restoreAlbumMedia(long albumId);

    @Query("UPDATE vault_media SET deleted_at = NULL WHERE id = :id")
    void restoreFile(long id);

    @Query("DELETE FROM vault_media WHERE id = :id")
    void deleteMedia(long id);

    /**
     * Runs the same statement as deleteMedia.
     */
    @Query("DELETE FROM vault_media WHERE id = :id")
    void deleteFile(long id);

    /**
     * Removes the album's files whatever their deleted_at; the album row itself needs deleteAlbum.
     */
    @Query("DELETE FROM vault_media WHERE album_id = :albumId")
    void deleteMediaByAlbum(long albumId);

    @Query("DELETE FROM vault_album WHERE id = :albumId")
    void deleteAlbum(long albumId);
}
