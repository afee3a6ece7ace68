package com.valteno.app.pdfall

import com.valteno.app.pdfall.ui.activities.vault.components.VaultNavigationBar
import com.valteno.app.pdfall.ui.activities.vault.components.VaultSortMode

/**
 * What the vault navigation bar reports to the page it serves. Each bar action falls through to
 * the page's own action; a page overrides the ones it handles.
 */
interface AlbumActionListener {
    fun onSelectAll() = toggleSelectAll()

    fun onSelect() = enterSelectionMode()

    fun onDeleteAll() = onDeleteAllRequested()

    fun onAdd() = clickedAddBtn()

    fun onCloseSelection() = onSelectionCleared2()

    fun onBack() = closeScreen()

    fun onSortChanged(option: VaultSortMode) {}

    fun setNavigationBar(navBar: VaultNavigationBar) {}

    fun enterSelectionMode() {}

    fun toggleSelectAll() {}

    fun onSelectionCleared2() {}

    fun onDeleteAllRequested() {}

    fun clickedAddBtn() {}

    fun closeScreen() = onBackPressed()

    fun onBackPressed() {}
}
