package com.valteno.app.pdfall.ui.activities.vault.utils

import android.content.Context
import com.valteno.app.pdfall.FileSpec
import java.io.File

/**
 * Files of the vault's own folders: CACHE in the app's cache, EXTERNAL in the app's external files
 * folder, each under its sub folder.
 */
class FileManager(private val context: Context) {
    enum class SubFolder(val folderName: String) {
        VAULT("vault"),
        INTRUDER("intruder")
    }

    fun getFile(spec: FileSpec, subFolder: SubFolder): File {
        val root = if (spec.directoryType == DirectoryType.CACHE) context.cacheDir else context.getExternalFilesDir(null)
        return File(File(root, subFolder.folderName), spec.name + spec.extension.extension)
    }

    /** The file's folder is made; the file itself is left for the caller to write. */
    fun createFile(spec: FileSpec, subFolder: SubFolder): File =
        getFile(spec, subFolder).also { it.parentFile?.mkdirs() }
}
