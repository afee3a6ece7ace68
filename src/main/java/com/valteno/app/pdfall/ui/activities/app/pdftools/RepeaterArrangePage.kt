package com.valteno.app.pdfall.ui.activities.app.pdftools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valteno.app.pdfall.PageItem
import com.valteno.app.pdfall.databinding.LayoutOrganizePagesBinding
import com.valteno.app.pdfall.ui.activities.app.OrganizePDFActivity

/**
 * The page grid of the organize screen over the screen's own pages list. A tap selects or
 * unselects a page; the screen's delete button tint follows the number selected.
 */
class RepeaterArrangePage(
    private val activity: OrganizePDFActivity,
    private val pages: MutableList<PageItem>
) : RecyclerView.Adapter<RepeaterArrangePage.PageHolder>() {
    private val selected = HashSet<PageItem>()

    class PageHolder(val binding: LayoutOrganizePagesBinding) : RecyclerView.ViewHolder(binding.root)

    /** Positions of the selected pages in the current order. */
    fun getSelectedPages(): List<Int> = pages.indices.filter { pages[it] in selected }

    fun getSelectedCount(): Int = selected.size

    fun deletePages(positions: List<Int>) {
        positions.sortedDescending().forEach { selected.remove(pages.removeAt(it)) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutOrganizePagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        holder.binding.imgPdfImage.setImageURI(page.uri)
        holder.binding.tvPageNumber.text = page.pageNumber.toString()
        holder.binding.imvSelected.visibility = if (page in selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            if (!selected.remove(page)) selected.add(page)
            notifyItemChanged(holder.adapterPosition)
            activity.updateDeleteIconTint(selected.size)
        }
    }

    override fun getItemCount() = pages.size
}
