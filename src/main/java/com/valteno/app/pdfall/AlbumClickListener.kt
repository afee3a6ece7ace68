/*
 * Callback an AlbumAdapter row calls with the album that was tapped.
 */
package com.valteno.app.pdfall

interface AlbumClickListener {
    fun onAlbumSelected(albumItem: AlbumItem)
}
