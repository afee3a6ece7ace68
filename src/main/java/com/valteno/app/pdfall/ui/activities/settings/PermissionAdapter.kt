/*
 * Displays a flat list of permission section headers and checkable permission entries in a
 * RecyclerView, using a separate layout for each kind of row. setItems must run before the
 * RecyclerView asks for a count, and each call swaps in a whole new list and redraws every row.
 * getItemViewType maps each entry to one of two type codes, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it and routes entry clicks to the optional callback.
 */
package com.valteno.app.pdfall.ui.activities.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valteno.app.pdfall.R

class PermissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Left unset until setItems runs, so getItemCount throws UninitializedPropertyAccessException
     * if called earlier.
     */
    private lateinit var itemList: List<PermissionItem>
    private var callback: PermissionAdapterActionCallback? = null
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; the two values must stay
     * distinct.
     */
    private val headerViewType = 0
    private val itemViewType = 1

    fun setActionCallback(callback: PermissionAdapterActionCallback?) {
        this.callback = callback
    }

    fun setItems(itemList: List<PermissionItem>) {
        this.itemList = itemList
        // The whole list is rebound because no per-row change information is computed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] is PermissionItem.Header) headerViewType else itemViewType
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The cast holds because getItemViewType gave the header code for this position, which
            // produced a HeaderViewHolder.
            val header = itemList[position] as PermissionItem.Header
            holder.bindHeader(header)
        } else if (holder is ItemViewHolder) {
            val item = itemList[position] as PermissionItem.Item
            holder.bindItem(item)
            // The listener is set again on every bind so a recycled row reports the entry now at
            // its position.
            holder.itemView.setOnClickListener { view -> handleItemClick(item, view) }
        }
    }

    /**
     * On click item handler
     */
    private fun handleItemClick(item: PermissionItem.Item, view: View) {
        // With no callback set, taps on entries do nothing.
        if (null != callback) {
            callback!!.onClickItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Init view holder from view
        val holder: RecyclerView.ViewHolder
        // Any code other than the header code gets the entry layout.
        if (viewType == headerViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.permission_item_header, parent, false)
            holder = HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.permission_item, parent, false)
            holder = ItemViewHolder(view)
        }
        return holder
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView

        init {
            titleView = itemView.findViewById(R.id.header_title)
        }

        fun bindHeader(header: PermissionItem.Header) {
            titleView.text = header.text
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView
        private val descriptionView: TextView
        private val checkBox: ImageView

        init {
            titleView = itemView.findViewById(R.id.item_title)
            descriptionView = itemView.findViewById(R.id.item_des)
            checkBox = itemView.findViewById(R.id.check_box)
        }

        fun bindItem(item: PermissionItem.Item) {
            titleView.text = item.title
            descriptionView.text = item.description
            // The check mark is an ImageView switched between two drawables, not a CheckBox
            // widget.
            checkBox.setImageResource(if (item.isChecked) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_normal)
        }
    }
}
