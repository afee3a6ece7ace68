package com.valteno.app.pdfall

/** The trash list's selection, kept by its screen. */
interface VaultItemCallback {
    fun setItemSelected(item: VaultItem, selected: Boolean)

    fun isItemSelected(item: VaultItem): Boolean

    fun setFileSelected(file: FileItem2, selected: Boolean)
}
