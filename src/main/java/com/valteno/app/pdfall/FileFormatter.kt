/*
 * Lists vault trash rows, both albums and files, in a RecyclerView and keeps the selection in the
 * VaultItemCallback rather than in the adapter. Each bind asks the listener whether its row is
 * selected, and a tap reports the flipped state and then rebinds that row. The companion holds
 * formatting helpers for sizes, dates and the days a trashed file has left; binding uses them with
 * a 30-day window.
 */
package com.valteno.app.pdfall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valteno.app.pdfall.databinding.ItemVaultTrashBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The trash list (trashed albums and files; a tap selects a row through the listener), and the
 * texts of the vault lists: sizes, dates and the days a trashed file has left.
 */
class FileFormatter : RecyclerView.Adapter<FileFormatter.Holder>() {
    class Holder(val binding: ItemVaultTrashBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<VaultItem> = emptyList()
    private var listener: VaultItemCallback? = null

    fun setListener(listener: VaultItemCallback?) {
        this.listener = listener
    }

    fun setItems(items: List<VaultItem>) {
        // The list is kept as given, not copied, and every row is rebound.
        this.items = items
        notifyDataSetChanged()
    }

    /** Trash rows have one layout; the grid is the layout manager's. */
    fun setGridMode(isGrid: Boolean) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemVaultTrashBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val b = holder.binding
        // Albums show a folder icon with no info text or expiry; files show their size and the
        // days they have left.
        if (item.isAlbum) {
            b.fileName.text = item.album.name
            b.icon.setImageResource(R.drawable.b_folder)
            b.infoText.text = ""
            b.expireTime.visibility = View.GONE
        } else {
            b.fileName.text = item.file.name
            b.icon.setImageResource(R.drawable.pdf)
            b.infoText.text = formatFileSize(item.file.size)
            b.expireTime.visibility = View.VISIBLE
            b.expireTime.text = b.root.resources.getString(
                R.string.remaining_days, getRemainingDays(item.file.expiresAt, 30))
        }
        // With no listener, nothing is selected and a tap only redraws the row.
        val selected = listener?.isItemSelected(item) == true
        b.checkBox.setImageResource(if (selected) R.drawable.ic_checkbox2_selected else R.drawable.ic_checkbox2_normal)
        // selected is captured at bind time; the rebind after the tap reads the new state from the
        // listener.
        holder.itemView.setOnClickListener {
            listener?.setItemSelected(item, !selected)
            // The position is read when the click happens, because the row may have moved since it
            // was bound.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = items.size

    companion object {
        fun formatFileSize(size: Long): String = FileRepository.formatFileSize(size)

        /**
         * Formats as dd/MM/yyyy with the default locale's symbols.
         */
        fun formatDate(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)

        /** Days left of retainDays counted from trashedAt, never below 0. */
        fun getRemainingDays(trashedAt: Date?, retainDays: Int): Int {
            // Elapsed whole days are rounded down, and a null trashedAt counts as 0 days. Trashed
            // 31.5 days ago with 30 kept, 31 days have passed, so 30 - 31 = -1, clamped to 0.
            val days = trashedAt?.let { TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - it.time) } ?: 0
            return maxOf(0, retainDays - days.toInt())
        }
    }
}
