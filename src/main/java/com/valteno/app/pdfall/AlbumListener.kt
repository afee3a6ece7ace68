package com.valteno.app.pdfall

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData

/** What the album picker needs from the screen that opens it. */
interface AlbumListener {
    fun createAlbumDialog(): DialogFragment

    fun getAlbums(): LiveData<List<AlbumItem>>

    fun onAlbumChosen(album: AlbumItem)
}
