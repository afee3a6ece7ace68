/*
 * Shows apps from a list of ResolveInfo as RecyclerView rows, each with the app's icon and label,
 * and gives every row one shared click listener. The listener is read when a holder is created, so
 * onClick must be called before rows are built. Each row view's tag holds its holder.
 */
package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.valteno.app.pdfall.R

class ShareBottomSheetDialogAdapter(
    private val context: Context,
    private val resolveInfos: List<ResolveInfo>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var onClickListener: View.OnClickListener? = null

    inner class AppViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val label: AppTextView = itemView.findViewById(R.id.label)
        init {
            // The listener is copied at construction, so later onClick calls do not reach rows
            // already created.
            itemView.setOnClickListener(onClickListener)
            itemView.tag = this
        }
    }

    override fun getItemCount(): Int {
        return resolveInfos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AppViewHolder.
        val appViewHolder = holder as AppViewHolder
        // The icon and label are loaded from the package manager again on every bind.
        appViewHolder.icon.setImageDrawable(resolveInfos[position].loadIcon(context.packageManager))
        appViewHolder.label.text = resolveInfos[position].loadLabel(context.packageManager)
    }

    fun onClick(_onClickListener: View.OnClickListener?) {
        onClickListener = _onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null parent, the item root's layout parameters are not applied.
        val view = layoutInflater.inflate(R.layout.share_app_item, null)
        return AppViewHolder(view)
    }
}
