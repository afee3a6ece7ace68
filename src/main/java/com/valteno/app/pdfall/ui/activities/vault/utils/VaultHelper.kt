/*
 * Moves picked media into an encrypted vault and back. createVaultItem encrypts the chosen file
 * into a hidden folder at the root of external storage, makes a preview thumbnail from the
 * still-plain original, deletes the original and reports paths and sizes in an
 * AddFileToVaultResult. copyToTempPreview and restoreFile decrypt a vault copy through FileCipher.
 * The first writes into a temporary file; the second writes back to the original path and then
 * runs a media scan that starts PdfScanTask. Both drop IOException and rethrow any other
 * Throwable.
 */
package com.valteno.app.pdfall.ui.activities.vault.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.valteno.app.pdfall.AddFileToVaultResult
import com.valteno.app.pdfall.FileSpec
import com.valteno.app.pdfall.FileUtils2
import com.valteno.app.pdfall.PdfScanTask
import java.io.File
import java.io.IOException

class VaultHelper {
    companion object{
        /**
         * The context argument is not used; the folder name starts with a dot so ordinary listings
         * hide it, and mkdirs is tried only when the folder is absent.
         */
        private fun getVaultDirectory(
            context: Context
        ): File {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            val file = File(externalStorageDirectory, ".com.valteno.app.pdfall.Vaults")
            if (!file.exists()) {
                try {
                    file.mkdirs()
                } catch (e: Exception) {
                }
            }
            return file
        }

        private fun deleteFile(path: String) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }

        /**
         * MediaScannerConnection calls the completion listener once per scanned path, so one
         * restored file leads to one PdfScanTask.startScan call.
         */
        private fun scanMediaFiles(
            context: Context,
            paths: Array<String>
        ) {
            MediaScannerConnection.scanFile(
                context,
                paths,
                null,
                MediaScannerConnection.OnScanCompletedListener { path: String?, uri: Uri? ->
                    onMediaScanned(
                        path,
                        uri
                    )
                })
        }

        private fun onMediaScanned(path: String?, uri: Uri?) {
            PdfScanTask.startScan()
        }

        /**
         * Fields are filled in step by step, so on an exception the returned result keeps whatever
         * was already set, isSuccess is not set to true, and the exception itself is not reported.
         */
        fun createVaultItem(
            context: Context,
            mediaItem: UwMediaPickerMediaModel
        ): AddFileToVaultResult {
            val mediaPath: String = mediaItem.mediaPath
            val addFileToVaultResult = AddFileToVaultResult()
            val mediaType: UwMediaPickerMediaType = mediaItem.mediaType
            val uwMediaPickerMediaType: UwMediaPickerMediaType =
                UwMediaPickerMediaType.VIDEO
            // The video flag and duration are set before the try block, so they are present even
            // when encryption fails.
            if (mediaType == uwMediaPickerMediaType) {
                addFileToVaultResult.isVideo = true
                addFileToVaultResult.duration = mediaItem.videoDuration
            }
            try {
                val file = File(mediaPath)
                val name: String = file.name
                addFileToVaultResult.fileName = name
                addFileToVaultResult.originalPath = mediaPath
                addFileToVaultResult.fileSize = file.length()
                val outputFile = File(getVaultDirectory(context).absolutePath, name)
                addFileToVaultResult.copiedPath = outputFile.absolutePath
                FileCipher.encryptFile(context, file, outputFile)
                // The thumbnail must be made before file.delete below because it reads the
                // unencrypted original; types other than VIDEO and IMAGE get no thumbnail and an
                // empty previewPath.
                val thumbnailGenerator = ThumbnailGenerator(FileManager(context))
                val thumbnailFile =
                    if (mediaItem.mediaType == uwMediaPickerMediaType) thumbnailGenerator.createVideoThumbnail(
                        file
                    ) else if (mediaItem.mediaType == UwMediaPickerMediaType.IMAGE) thumbnailGenerator.createImageThumbnail(
                        file
                    ) else null
                var previewPath = ""
                if (thumbnailFile != null) {
                    previewPath = thumbnailFile.absolutePath
                }
                addFileToVaultResult.previewPath = previewPath
                addFileToVaultResult.isSuccess = true
                // The original is removed only after encryption and thumbnail creation have
                // returned without throwing.
                file.delete()

            } catch (e: Exception) {
            }
            return addFileToVaultResult
        }


        fun copyToTempPreview(
            context: Context,
            copiedFilePath: String,
        ) {
            val copiedFile = File(copiedFilePath)
            // createFile sits inside the try, so an IOException from creating the temporary file
            // is dropped just like one from decryption.
            try {
                FileCipher.decryptFile(
                    context,
                    copiedFile,
                    FileManager(context).createFile(
                        FileSpec(
                            "Temp_Preview",
                            FileExtension.PDF,
                            DirectoryType.EXTERNAL,
                        ),
                        FileManager.SubFolder.VAULT
                    ),
                )
            } catch (e: IOException) {
            } catch (t: Throwable) {
                throw t
            }
        }

        fun restoreFile(
            context: Context,
            copiedFilePath: String,
            originalFilePath: String,
        ) {
            val copiedFile = File(copiedFilePath)
            try {

                FileCipher.decryptFile(
                    context,
                    copiedFile,
                    File(originalFilePath)
                )
                // The scan registers the restored file with the media store and, through
                // onMediaScanned, starts PdfScanTask again.
                scanMediaFiles(context, arrayOf<String>(originalFilePath))
                // Only a restored file lets the vault copy go; a failed decryption keeps it.
                deleteFile(copiedFilePath)
            } catch (e: IOException) {
            } catch (t: Throwable) {
                throw t
            }
        }
    }
}
