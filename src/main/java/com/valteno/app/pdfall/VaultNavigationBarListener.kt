package com.valteno.app.pdfall

import com.valteno.app.pdfall.ui.activities.vault.fragments.AlbumActionListener as AlbumRowListener

/**
 * The album tab: the bar's actions, and an album tile's tap (open), long press (rename) and
 * delete.
 */
interface VaultNavigationBarListener : VaultNavigationListener, AlbumRowListener {
    fun onAlbumOpened(album: Album)

    fun showRenameDialog(album: Album) {}

    fun confirmDeleteAlbum(album: Album)

    override fun onAlbumClick(album: Album) = onAlbumOpened(album)

    override fun onAlbumLongClick(album: Album) = showRenameDialog(album)

    override fun onAlbumDelete(album: Album) = confirmDeleteAlbum(album)
}
