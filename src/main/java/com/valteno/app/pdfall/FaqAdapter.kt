/*
 * Shows FAQ entries in a RecyclerView, and a tap on a row expands or collapses it. The expanded
 * flag is stored on the FaqItem itself, so a tap changes the shared list item and then rebinds
 * that row. The optional action button passes the item's button type to the callback set through
 * setActionCallback.
 */
package com.valteno.app.pdfall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valteno.app.pdfall.ui.activities.faq.FAQAdapterActionCallback
import com.valteno.app.pdfall.ui.widgets.AppButton

class FaqAdapter(private val items: List<FaqItem>) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {
    /**
     * Stays null until setActionCallback is called, and action taps are ignored while it is null.
     */
    private var actionCallback: FAQAdapterActionCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.faq_item, parent, false)
        return FaqViewHolder(view)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items.get(position)
        holder.bind(item)
        holder.itemView.setActivated(item.isExpanded)
        holder.itemView.setOnClickListener {
            // Tapping a row toggles its expanded state.
            item.isExpanded = !item.isExpanded
            // Rebinds only this row, so bind() and setActivated pick up the new expanded state.
            notifyItemChanged(position)
        }
        holder.actionButton.setOnClickListener {
            val buttonType = item.buttonType
            // bind() hides the button when there is no button type, but the click handler still
            // checks for null itself.
            if (buttonType == null) {
                return@setOnClickListener
            }


            // Copied to a local so the smart cast to non-null holds for the call below.
            val actionCallback: FAQAdapterActionCallback? = this.actionCallback
            if (actionCallback == null) {
                return@setOnClickListener
            }


            actionCallback.onClickActionBtn(buttonType)
        }
    }

    fun setActionCallback(actionCallback: FAQAdapterActionCallback?) {
        this.actionCallback = actionCallback
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up every child view once per holder, so bind() only has to set values.
     */
    class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView
        private val detailView: View
        private val descriptionView: TextView
        private val arrowView: ImageView
        val actionButton: AppButton

        init {
            this.titleView = itemView.findViewById<TextView>(R.id.titleTextView)
            this.detailView = itemView.findViewById<View>(R.id.detail_view)
            this.descriptionView = itemView.findViewById<TextView>(R.id.descriptionTextView)
            this.arrowView = itemView.findViewById<ImageView>(R.id.arrowImageView)
            this.actionButton = itemView.findViewById<AppButton>(R.id.actionButton)
        }

        fun bind(item: FaqItem) {
            this.titleView.setText(item.title)
            this.descriptionView.setText(item.description)
            this.arrowView.setRotation(if (item.isExpanded) 270.0f else 180.0f)
            // 0 and 8 are View.VISIBLE and View.GONE, so a collapsed detail section takes up no
            // space.
            this.detailView.setVisibility(if (item.isExpanded) 0 else 8)
            if (item.buttonType != null) {
                this.actionButton.setVisibility(View.VISIBLE)
                this.actionButton.setText(item.getActionText(this.itemView.getContext()))
            } else {
                this.actionButton.setVisibility(View.GONE)
            }
        }
    }
}
