/*
 * Builds small JPEG preview files for vault media: for images a 250 by 250 crop of the decoded
 * picture, for videos one frame scaled to 250 pixels wide. Both methods first ask FileManager for
 * a JPEG file in the vault subfolder named after the source, write into it through one output
 * stream, and return that file. When no bitmap can be obtained, a flat gray 250 by 250 placeholder
 * is written instead, so callers get a file back unless file creation or writing throws
 * IOException.
 */
package com.valteno.app.pdfall.ui.activities.vault.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import com.valteno.app.pdfall.FileSpec
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class ThumbnailGenerator @Inject constructor(private val fileManager: FileManager) {
    @Throws(IOException::class)
    fun createImageThumbnail(originalMediaFile: File): File {
        val file = fileManager.createFile(
            FileSpec(
                originalMediaFile.name,
                FileExtension.JPEG,
                DirectoryType.EXTERNAL,
            ),
            FileManager.SubFolder.VAULT
        )
        val fileOutputStream = FileOutputStream(file)
        // BitmapFactory.decodeFile yields null for an unreadable or non-image file, and
        // extractThumbnail then returns null too, which sends control to the gray placeholder
        // below.
        val thumbnail = ThumbnailUtils.extractThumbnail(
            BitmapFactory.decodeFile(originalMediaFile.absolutePath),
            250,
            250,
            1
        )
        if (thumbnail != null) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        } else {
            val thumbnail2 = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)
            thumbnail2.eraseColor(Color.GRAY)
            thumbnail2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        }
        fileOutputStream.close()
        return file
    }

    @Throws(IOException::class)
    fun createVideoThumbnail(originalMediaFile: File): File {
        val file = fileManager.createFile(
            FileSpec(
                originalMediaFile.name,
                FileExtension.JPEG,
                DirectoryType.EXTERNAL,
            ),
            FileManager.SubFolder.VAULT
        )
        val fileOutputStream = FileOutputStream(file)
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(originalMediaFile.absolutePath)
            val frameAtTime = mediaMetadataRetriever.frameAtTime
            if (frameAtTime != null) {
                // Width is fixed at 250 and height keeps the aspect ratio: a 1920 by 1080 frame
                // gives 1080 * 250 / 1920 = 140.6, truncated to 140.
                val bitmap = Bitmap.createScaledBitmap(
                    frameAtTime,
                    250,
                    (frameAtTime.height * 250.0f / frameAtTime.width).toInt(),
                    false
                )
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream)
            } else {
                val thumbnail2 = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)
                thumbnail2.eraseColor(Color.GRAY)
                thumbnail2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            }
        } catch (e: Exception) {
            // setDataSource throws for a missing or unsupported file, and this catch still writes
            // the gray placeholder so the method returns a file.
            e.printStackTrace()
            val thumbnail2 = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)
            thumbnail2.eraseColor(Color.GRAY)
            thumbnail2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        } finally {
            // Releasing in finally frees the retriever's native resources on both the success and
            // the failure path.
            mediaMetadataRetriever.release()
        }
        fileOutputStream.close()
        return file
    }
}
