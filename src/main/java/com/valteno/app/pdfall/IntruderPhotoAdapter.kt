/*
 * Shows a list of intruder log entries in a RecyclerView. Each row shows the app name and icon,
 * the time taken from the entry's log date and a photo loaded from a file path. submitIntruders
 * replaces the whole list and rebinds every row. Taps on a row or its delete button go to the
 * listener set through setListener.
 */
package com.valteno.app.pdfall

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valteno.app.pdfall.data.database.intruder.IntruderEntity
import com.valteno.app.pdfall.databinding.ItemIntrudersPhotoBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class IntruderPhotoAdapter @Inject constructor(
) : RecyclerView.Adapter<IntruderPhotoAdapter.IntruderPhotoViewHolder>() {

    private val intruderList = ArrayList<IntruderEntity>()
    private var listener: IntruderItemListener? = null

    class IntruderPhotoViewHolder(val binding: ItemIntrudersPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(intruderPhotoItemViewState: IntruderEntity) {

            binding.apply {
                // A stored appName is used first; otherwise the label is looked up from the
                // package through AppUtils.
                intruderPhotoItemViewState.appName?.let { appName.text = it }
                    ?: run { appName.text = AppUtils.getAppLabel(intruderPhotoItemViewState.appPackage, root.context) }

                // The fallback icon is set before the lookup, so a recycled row never keeps
                // another app's icon; for an uninstalled package the lookup throws and the
                // fallback stays.
                appIcon.setImageResource(R.drawable.ic_deleted_app)
                try {
                    val app = itemView.context.packageManager.getApplicationInfo(
                        intruderPhotoItemViewState.appPackage, 0
                    )
                    Glide.with(itemView.context)
                        .load(app)
                        .placeholder(R.drawable.ic_deleted_app)
                        .into(appIcon)
                } catch (e: Exception) {}

                // Shows 24-hour time, then the abbreviated month, day and year, in the device
                // locale.
                time.text =
                    SimpleDateFormat("HH:mm, MMM dd, yyyy", Locale.getDefault()).format(
                        intruderPhotoItemViewState.logDate
                    )

                // fileImage is treated as a local path and turned into a file URI.
                Glide.with(itemView.context)
                    .load("file://${intruderPhotoItemViewState.fileImage}")
                    .into(intruderPhoto)
            }
        }

        companion object ViewHolderFactory {
            fun create(parent: ViewGroup): IntruderPhotoViewHolder {
                // The row is not attached to parent, because RecyclerView adds it itself.
                val binding = DataBindingUtil.inflate<ItemIntrudersPhotoBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_intruders_photo, parent, false
                )
                return IntruderPhotoViewHolder(binding)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntruderPhotoViewHolder {
        return IntruderPhotoViewHolder.create(parent)
    }

    fun setListener(l: IntruderItemListener?) {
        this.listener = l
    }

    override fun onBindViewHolder(holder: IntruderPhotoViewHolder, position: Int) {
        holder.bindItem(intruderList[position])
        // The listener is read when the tap happens, so a listener set after binding still gets
        // the events.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(intruderList[position])
        }
        holder.binding.deleteBtn.setOnClickListener {
            listener?.onDeleteClick(intruderList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return intruderList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitIntruders(intruderList: List<IntruderEntity>) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list only show once it is submitted again.
        this.intruderList.clear()
        this.intruderList.addAll(intruderList)
        notifyDataSetChanged()

    }

}
