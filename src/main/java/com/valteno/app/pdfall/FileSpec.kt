package com.valteno.app.pdfall

import com.valteno.app.pdfall.ui.activities.vault.utils.DirectoryType
import com.valteno.app.pdfall.ui.activities.vault.utils.FileExtension

/** A file the FileManager places: its base name, extension and storage. */
data class FileSpec(val name: String, val extension: FileExtension, val directoryType: DirectoryType)
