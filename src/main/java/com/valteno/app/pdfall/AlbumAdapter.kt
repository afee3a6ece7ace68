/*
 * Shows a list of AlbumItem, one name per row, and reports a tapped row's album to the listener
 * set on it.
 */
package com.valteno.app.pdfall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valteno.app.pdfall.databinding.ItemAlbumBinding

/** The albums of the album picker, one name a row. */
class AlbumAdapter : RecyclerView.Adapter<AlbumAdapter.Holder>() {
    class Holder(val binding: ItemAlbumBinding) : RecyclerView.ViewHolder(binding.root)

    private var albums: List<AlbumItem> = emptyList()
    private var listener: AlbumClickListener? = null

    fun setOnAlbumClickListener(listener: AlbumClickListener) {
        this.listener = listener
    }

    fun submitAlbums(albums: List<AlbumItem>) {
        // Rebinds every row with no diffing; the list passed in is kept as it is.
        this.albums = albums
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val album = albums[position]
        holder.binding.nameTv.text = album.name
        // The listener is read at click time, so one set after binding still applies, and with
        // none set a tap is dropped.
        holder.itemView.setOnClickListener { listener?.onAlbumSelected(album) }
    }

    override fun getItemCount() = albums.size
}
