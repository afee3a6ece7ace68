/*
 * Shows a list of image Uri strings as square cells built in code, each loaded by Glide. A small
 * remove icon sits in the top end corner of each cell. Tapping it reports the cell's current
 * adapter position to the listener set through setRemovalListener. The adapter only reads the
 * list.
 */
package com.valteno.app.pdfall

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** The picked images of the feedback form, each with a remove button. */
class ImageAdapter(private val uris: List<String>) : RecyclerView.Adapter<ImageAdapter.Holder>() {
    private var removalListener: ImageRemovalListener? = null

    class Holder(val frame: FrameLayout, val image: ImageView, val remove: ImageView) : RecyclerView.ViewHolder(frame)

    fun setRemovalListener(listener: ImageRemovalListener) {
        removalListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The cell side comes from DimenUtils.dpToPx(parent.context, 96f), truncated to whole
        // pixels.
        val size = DimenUtils.dpToPx(parent.context, 96f).toInt()
        val frame = FrameLayout(parent.context)
        frame.layoutParams = RecyclerView.LayoutParams(size, size)
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        frame.addView(image, FrameLayout.LayoutParams(size, size))
        val remove = ImageView(parent.context).apply { setImageResource(R.drawable.ic_close) }
        // The icon side uses integer division, so a 250-px cell gets a 62-px icon.
        frame.addView(remove, FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP or Gravity.END))
        return Holder(frame, image, remove)
    }

    override fun getItemCount() = uris.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.image).load(uris[position]).into(holder.image)
        // The position is read at click time, not captured at bind, so earlier removals don't
        // leave a stale index. A click during a pending update (NO_POSITION) is dropped, and so is
        // one made before a listener is set.
        holder.remove.setOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) removalListener?.removeImage(holder.bindingAdapterPosition) }
    }
}
