package com.valteno.app.pdfall.ui.activities.vault.fragments

import com.valteno.app.pdfall.FileItem2

interface VaultFileListener {
    /**
     * Long press on a file.
     */
    fun onFileLongClick(file: FileItem2) {}

    /**
     * Press on file.
     */
    fun onFileClick(file: FileItem2) {}

    /**
     * Clear the selected files
     */
    fun onSelectionCleared() {}

    /**
     * Add or remove a file to user selection
     */
    fun onFileSelectionChanged(file: FileItem2, selected: Boolean) {}

    /**
     * Check if file is selected
     */
    fun isFileSelected(file: FileItem2): Boolean = false
}
