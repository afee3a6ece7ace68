/*
 * Callbacks for album taps, long presses and deletes; handling a tap is optional.
 */
package com.valteno.app.pdfall.ui.activities.vault.fragments

import com.valteno.app.pdfall.Album

interface AlbumActionListener {
    fun onAlbumClick(album: Album) {}
    fun onAlbumLongClick(album: Album)
    fun onAlbumDelete(album: Album)
}
