/*
 * Shows a list of permission entries as two kinds of row: a header row (view type 0) and a toggle
 * row (view type 1). setItems swaps in the whole list and redraws it. getItemViewType picks the
 * type from whether the entry is a Header, onCreateViewHolder inflates the layout for that type,
 * and onBindViewHolder casts the entry to the matching subtype. Clicks on toggle rows go to
 * actionCallback.
 */
package com.valteno.app.pdfall.ui.activities.onboarding.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ui.activities.onboarding.activities.PermissionItem.Header

class PermissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Being lateinit, the list must be given through setItems before RecyclerView asks for
     * getItemCount, or reading it throws.
     */
    private lateinit var itemList: List<PermissionItem>
    fun setItems(itemList: List<PermissionItem>) {
        this.itemList = itemList
        // The list is replaced as a whole with no diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Header maps to 0 and Item to 1; onCreateViewHolder must treat these same numbers the
        // same way, or the casts in onBindViewHolder fail.
        if (itemList[position] !is PermissionItem.Header) {
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val header = itemList[position] as Header
            holder.bind(header)
        } else if (holder is ItemViewHolder) {
            val item = itemList[position] as PermissionItem.Item
            holder.bind(item)
            // The listener is set again on each bind because holders are recycled, and it captures
            // the item from that bind. actionCallback is read at click time, and a null callback
            // makes the click do nothing.
            holder.itemView.setOnClickListener {
                actionCallback?.onClickItem(item)
            }
        }
    }

    var actionCallback: PermissionAdapterActionCallback? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only 0 gets the header layout; any other value gets the item layout.
        if (viewType == 0) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_permission_header, parent, false)
            return HeaderViewHolder(view)
        }
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_permission, parent, false)
        return ItemViewHolder(view)
    }

    companion object

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView
        private val imageView: ImageView

        init {
            titleView =
                itemView.findViewById<View>(R.id.permission_tv_header_title) as TextView
            imageView = itemView.findViewById<View>(R.id.permission_im_promotion)
                    as ImageView
        }

        fun bind(header: Header) {
            titleView.text = header.text
            // A null or 0 resource skips setImageResource, so the image view keeps whatever it
            // already shows.
            if (header.imageSource != null && header.imageSource != 0) {
                imageView.setImageResource(header.imageSource)
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView
        private val descriptionView: TextView
        private val switchView: SwitchCompat

        init {
            titleView = itemView.findViewById<View>(R.id.permission_item_title) as TextView
            descriptionView = itemView.findViewById<View>(R.id.permission_item_des) as TextView
            switchView = itemView.findViewById<View>(R.id.permission_item_switch_view)
                    as SwitchCompat
        }

        fun bind(item: PermissionItem.Item) {
            titleView.text = item.title
            descriptionView.text = item.description
            // The switch only shows the granted state; clicks are handled on the whole row.
            switchView.isChecked = item.isChecked
        }
    }
}
