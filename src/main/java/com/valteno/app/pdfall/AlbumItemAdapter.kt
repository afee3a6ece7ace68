package com.valteno.app.pdfall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valteno.app.pdfall.databinding.ItemVaultAlbumGridBinding

/**
 * The album tab's tiles: a tap opens the album, a long press renames it, the more button deletes
 * it. The built-in album (id 0) is never stored, so it has no more button.
 */
class AlbumItemAdapter : RecyclerView.Adapter<AlbumItemAdapter.Holder>() {
    class Holder(val binding: ItemVaultAlbumGridBinding) : RecyclerView.ViewHolder(binding.root)

    private var albums: List<Album> = emptyList()
    private var listener: VaultNavigationBarListener? = null

    fun setListener(listener: VaultNavigationBarListener?) {
        this.listener = listener
    }

    /** Albums have one tile layout; the grid is the layout manager's. */
    fun setGridMode(isGrid: Boolean) {}

    fun setItems(albums: List<Album>) {
        this.albums = albums
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemVaultAlbumGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val album = albums[position]
        holder.binding.albumName.text = album.name
        holder.itemView.setOnClickListener { listener?.onAlbumClick(album) }
        holder.itemView.setOnLongClickListener {
            listener?.onAlbumLongClick(album)
            true
        }
        holder.binding.moreBtn.visibility = if (album.id == 0L) View.GONE else View.VISIBLE
        holder.binding.moreBtn.setOnClickListener { listener?.onAlbumDelete(album) }
    }

    override fun getItemCount() = albums.size
}
