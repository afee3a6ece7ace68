/*
 * Room row for the "intruder" table: one logged entry with its time, app package, optional app
 * name and an image string. A logId of 0 lets the database generate the key on insert.
 */
package com.valteno.app.pdfall.data.database.intruder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "intruder")
data class IntruderEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "log_id")
    var logId: Int = 0,

    @ColumnInfo(name = "log_time")
    var logDate: Date = Date(),

    @ColumnInfo(name = "app_package")
    var appPackage: String = "",

    @ColumnInfo(name = "file_image")
    var fileImage: String = "",

    @ColumnInfo(name = "app_name")
    var appName: String? = null
) : Serializable
