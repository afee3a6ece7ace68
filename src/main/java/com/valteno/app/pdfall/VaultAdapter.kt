/*
 * Shows vault files in a RecyclerView, inflating a list or grid row for each view type and binding
 * name, size, date, thumbnail, selection marks and expiry text. setItems passes each new list
 * through sortItems under the current sort mode, and setSortMode re-sorts the held list when the
 * mode changes. In selection mode a tap toggles the row's selection, kept either on the item's
 * isSelected flag or, when useExternalSelection is set, through the listener; otherwise taps and
 * long presses are forwarded to the listener. The bulk selection helpers read and write only the
 * isSelected flags and then redraw every row.
 */
package com.valteno.app.pdfall

import android.view.LayoutInflater
import com.valteno.app.pdfall.FileItem2 as FileItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valteno.app.pdfall.ui.activities.vault.components.VaultSortMode
import com.valteno.app.pdfall.ui.activities.vault.fragments.VaultFileListener
import java.util.concurrent.TimeUnit

class VaultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * These codes link getItemViewType to onCreateViewHolder, and any other code makes
         * onCreateViewHolder throw.
         */
        private const val TYPE_LIST = 1
        private const val TYPE_GRID = 2
    }

    /**
     * Held already sorted, so the positions given to onBindViewHolder index directly into display
     * order.
     */
    private var items: List<FileItem> = emptyList()
    /**
     * Changed only through setSelectionMode, and read at bind time and again at click time.
     */
    private var selectionMode: Boolean = false
    private var listener: VaultFileListener? = null
    private var showRemainingDays: Boolean = false

    /**
     * NO_SORT keeps the incoming order unchanged.
     */
    private var sortMode = VaultSortMode.NO_SORT

    /**
     * False reads and writes each item's isSelected flag, while true asks the listener through
     * isFileSelected and onFileSelectionChanged instead.
     */
    private var useExternalSelection = false
    private var showThumbnails = true

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_LIST -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_vault_media, parent, false)
                viewHolder = VaultListViewHolder(view)
            }

            TYPE_GRID -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_vault_media_grid, parent, false)
                viewHolder = VaultGridViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_LIST
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is VaultListViewHolder) {
            holder.fileName.text = item.name
            val fileFormatter = FileFormatter
            holder.fileSize.text = fileFormatter.formatFileSize(item.size)
            holder.createdDate.text = fileFormatter.formatDate(item.createdDate)
            holder.icon.setImageResource(R.drawable.pdf)
            // Rows are recycled, so visibility is set in both branches to clear whatever the
            // previous item left behind.
            if (selectionMode) {
                holder.checkBox.visibility = View.VISIBLE
            } else {
                holder.checkBox.visibility = View.GONE
            }
            // The checkbox image is refreshed only in selection mode, because outside it the
            // checkbox is hidden anyway.
            if (selectionMode) {
                val isSelected: Boolean =
                    if (useExternalSelection) {
                        listener?.isFileSelected(item) ?: false
                    } else {
                        item.isSelected
                    }

                if (isSelected) {
                    holder.checkBox.setImageResource(R.drawable.ic_checkbox2_selected)
                } else {
                    holder.checkBox.setImageResource(R.drawable.ic_checkbox2_normal)
                }
            }
            // In selection mode the click flips the current selection, redraws only this row and
            // then calls onSelectionCleared; outside it the click opens the file through the
            // listener.
            holder.itemView.setOnClickListener {
                if (selectionMode) {
                    if (useExternalSelection) {
                        // A null listener or a false answer both count as unselected, so the new
                        // state becomes true.
                        listener?.onFileSelectionChanged(
                            item,
                            !(listener?.isFileSelected(item) == true)
                        )
                    } else {
                        item.isSelected = !item.isSelected
                    }
                    notifyItemChanged(position)
                    listener?.onSelectionCleared()
                } else {
                    listener?.onFileClick(item)
                }
            }
            // Returning true consumes the long press so no click fires after it; in selection mode
            // the long press does nothing else.
            holder.itemView.setOnLongClickListener {
                if (!selectionMode) {
                    listener?.onFileLongClick(item)
                }
                true
            }
        } else if (holder is VaultGridViewHolder) {
            // Loading into the thumbnail replaces any image left from the recycled row.
            Glide.with(holder.itemView.context)
                .asBitmap()
                .load(item.filePath)
                .into(holder.thumbnail)
            holder.thumbnail.setOnClickListener {
                if (selectionMode) {
                    if (useExternalSelection) {
                        listener?.onFileSelectionChanged(
                            item,
                            !(listener?.isFileSelected(item) == true)
                        )
                    } else {
                        item.isSelected = !item.isSelected
                    }
                    notifyItemChanged(position)
                    listener?.onSelectionCleared()
                } else {
                    listener?.onFileClick(item)
                }
            }
            holder.thumbnail.setOnLongClickListener {
                if (!selectionMode) {
                    listener?.onFileLongClick(item)
                }
                true
            }
            // Both selection marks are hidden first so a recycled row never keeps another item's
            // highlight; they are shown again below only for a selected item.
            holder.selectedBg.visibility = View.GONE
            holder.selectedCheckBox.visibility = View.GONE
            if (selectionMode) {
                val isSelected: Boolean =
                    if (useExternalSelection) {
                        listener?.isFileSelected(item) ?: false
                    } else {
                        item.isSelected
                    }

                if (isSelected) {
                    holder.selectedBg.visibility = View.VISIBLE
                    holder.selectedCheckBox.visibility = View.VISIBLE
                }
                // In selection mode the expand button stays visible so the file can still be
                // opened without toggling its selection.
                holder.expandButtonBg.visibility = View.VISIBLE
                holder.expandButton.visibility = View.VISIBLE
            } else {
                holder.expandButtonBg.visibility = View.GONE
                holder.expandButton.visibility = View.GONE
            }
            holder.expandButton.setOnClickListener {
                listener?.onFileClick(item)
            }
            if (showRemainingDays) {
                holder.expireText.visibility = View.VISIBLE
                // The remaining days come from item.expiresAt with a fixed 30-day retention
                // period, and the result fills the remaining_days string resource.
                val retainDays = 30
                val remainingDays = FileFormatter.getRemainingDays(item.expiresAt, retainDays)
                holder.expireText.text =
                    holder.expireText.context.resources.getString(R.string.remaining_days, remainingDays)
            } else {
                holder.expireText.visibility = View.GONE
            }
            if (item.isVideo == true) {
                holder.videoDuration.visibility = View.VISIBLE
                val durationMillis = item.duration
                // Worked example: 3,725,000 ms gives 3725 s, which becomes 5 after the modulo, 62
                // min, which becomes 2, and 1 h, formatted as 01:02:05. 125,000 ms has 0 hours and
                // shows 02:05.
                var seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis)
                val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
                seconds %= 60
                val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60
                val formattedTime = if (hours > 0) {
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
                } else {
                    String.format("%02d:%02d", minutes, seconds)
                }
                holder.videoDuration.text = formattedTime
            } else {
                holder.videoDuration.visibility = View.GONE
            }
        }
    }

    fun setShowThumbnails(showThumbnails: Boolean) {
        this.showThumbnails = showThumbnails
    }

    /**
     * Only the isSelected flags change here; selection held by the listener is left untouched.
     */
    fun selectAll() {
        for (item in items) {
            item.isSelected = true
        }
        notifyDataSetChanged()
    }

    fun deselectAll() {
        for (item in items) {
            item.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * An empty list returns true because all holds vacuously.
     */
    fun isAllSelected(): Boolean {
        return items.all { it.isSelected }
    }

    class VaultListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fileName: TextView = itemView.findViewById(R.id.file_name)
        val createdDate: TextView = itemView.findViewById(R.id.created_date)
        val fileSize: TextView = itemView.findViewById(R.id.file_size)
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val checkBox: ImageView = itemView.findViewById(R.id.check_box)
    }

    class VaultGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image_view)
        val expandButton: ImageView = itemView.findViewById(R.id.expand_btn)
        val expandButtonBg: View = itemView.findViewById(R.id.bg_expand_btn)
        val selectedBg: View = itemView.findViewById(R.id.selected_bg)
        val selectedCheckBox: ImageView = itemView.findViewById(R.id.selected_check_box)
        val videoDuration: TextView = itemView.findViewById(R.id.video_duration)
        val expireText: TextView = itemView.findViewById(R.id.expire_text)
    }

    fun setListener(listener: VaultFileListener?) {
        this.listener = listener
    }

    /**
     * Reads only the isSelected flags, whatever the value of useExternalSelection.
     */
    fun hasSelectedItems(): Boolean {
        return items.any { it.isSelected }
    }

    fun getSelectedItems(): List<FileItem> {
        return items.filter { it.isSelected }
    }


    /**
     * Entering selection mode clears every flag and then marks selectedItem, if given, so
     * selection starts from that one item. Leaving the mode keeps the flags as they are.
     */
    fun setSelectionMode(selectionMode: Boolean, selectedItem: FileItem? = null) {
        if (selectionMode) {
            items.forEach { fileItem -> fileItem.isSelected = false }
            selectedItem?.isSelected = true
        }
        this.selectionMode = selectionMode

        notifyDataSetChanged()
    }

    /**
     * Ids come back in the current display order.
     */
    fun getSelectedIds(): List<Long> {
        return items.filter { it.isSelected }.map { it.id }
    }

    /**
     * sortedWith returns a new list, but under NO_SORT the given list itself is stored.
     */
    fun setItems(list: List<FileItem>) {
        this.items = sortItems(list)
        notifyDataSetChanged()
    }

    /**
     * Re-sorts and redraws only when the mode actually changes, so repeating the current mode
     * costs nothing.
     */
    fun setSortMode(sortType: VaultSortMode) {
        if (this.sortMode != sortType) {
            this.sortMode = sortType
            this.items = sortItems(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Chooses a comparator by mode; any mode not matched here falls through and keeps the given
     * order.
     */
    private fun sortItems(list: List<FileItem>): List<FileItem> {
        if (this.sortMode == VaultSortMode.NO_SORT) return list

        if (this.sortMode == VaultSortMode.SORT_BY_NAME) {
            return list.sortedWith(NameComparator())
        }

        // Videos are grouped first, and items within each group are ordered newest first by the
        // fallback.
        if (this.sortMode == VaultSortMode.SORT_BY_TYPE) return list.sortedWith(
            FallbackComparator(
                FolderFirstComparator()
            )
        )

        if (this.sortMode == VaultSortMode.SORT_BY_DATE) return list.sortedWith(DateComparator())

        return list
    }

    /**
     * compareValues uses String natural order, which is case-sensitive: for example, "Zeta" sorts
     * before "alpha".
     */
    class NameComparator : Comparator<FileItem> {
        override fun compare(o1: FileItem, o2: FileItem): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    // Newest first
    class DateComparator : Comparator<FileItem> {
        /**
         * The arguments are swapped so larger time values, that is newer dates, come first.
         */
        override fun compare(o1: FileItem, o2: FileItem): Int {
            return compareValues(o2.createdDate.time, o1.createdDate.time)
        }
    }

    // Ties of the wrapped comparator are ordered newest first
    class FallbackComparator(private val comparator: Comparator<FileItem>) : Comparator<FileItem> {
        override fun compare(o1: FileItem, o2: FileItem): Int {
            // The date is consulted only when the wrapped comparator reports a tie.
            val compareResult = comparator.compare(o1, o2)
            return if (compareResult == 0) {
                compareValues(o2.createdDate.time, o1.createdDate.time)
            } else compareResult
        }

    }

    // Videos before other files
    class FolderFirstComparator : Comparator<FileItem> {
        override fun compare(o1: FileItem, o2: FileItem): Int {
            // Negating isVideo makes a video compare as false, and false sorts before true; for a
            // video against a non-video, compareValues(false, true) is negative, so the video
            // comes first.
            return compareValues(!o1.isVideo, !o2.isVideo)
        }

    }
}
