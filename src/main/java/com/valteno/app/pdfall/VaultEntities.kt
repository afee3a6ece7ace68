package com.valteno.app.pdfall

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A vault album. Album 0, the default album, is never stored. A non-null deletedAt means the
 * album is in the trash.
 */
@Entity(tableName = "vault_album")
data class AlbumEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    @ColumnInfo(name = "created_at")
    val createdAt: Date = Date(),
    @ColumnInfo(name = "deleted_at")
    val deletedAt: Date? = null
)

/**
 * A file hidden in the vault: path is where it came from, copiedPath its encrypted copy and
 * previewPath its thumbnail ("" for none). A non-null deletedAt means it is in the trash.
 */
@Entity(tableName = "vault_media")
data class MediaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val path: String,
    @ColumnInfo(name = "file_name")
    val fileName: String,
    val size: Long,
    @ColumnInfo(name = "copied_path")
    val copiedPath: String,
    @ColumnInfo(name = "preview_path")
    val previewPath: String,
    val type: String,
    val duration: Long = 0,
    @ColumnInfo(name = "album_id")
    val albumId: Long = 0,
    @ColumnInfo(name = "created_at")
    val createdAt: Date = Date(),
    @ColumnInfo(name = "deleted_at")
    val deletedAt: Date? = null
)

data class PatternDot(val row: Int, val column: Int)

data class PatternRequest(val dots: List<PatternDot>)

/**
 * The lock pattern. It has a fixed key, so saving a new pattern replaces the old one.
 */
@Entity(tableName = "pattern")
data class PatternSaveRequest(
    val pattern: PatternRequest,
    @PrimaryKey
    val id: Int = 1
)
