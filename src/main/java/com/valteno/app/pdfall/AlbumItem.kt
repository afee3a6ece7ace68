/*
 * One album picker row: the album's id and the name it shows.
 */
package com.valteno.app.pdfall

data class AlbumItem(val id: Long, val name: String)
