/*
 * RecyclerView adapter that builds rows by calling a generated ViewBinding class's static inflate
 * through reflection. It hands each item, its binding and its position to the caller's bindView
 * callback. The grid binding class is used only while isGridMode is true and a grid class was
 * given. The items list is swapped for a new list on each change, not edited in place.
 */
package com.valteno.app.pdfall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingAdapter<T>(
    private var items: List<T> = listOf(),
    private val viewBindingClass: Class<out ViewBinding>,
    private val gridViewBindingClass: Class<out ViewBinding>? = null,
    private val bindView: QuadFunction<BindingAdapter<T>, T, ViewBinding, Int, Unit>
) : RecyclerView.Adapter<BindingAdapter<T>.BindingViewHolder>() {


    private var isGridMode: Boolean = false
    private val selectedItems = HashSet<T>()

    override fun getItemViewType(position: Int): Int {
        // Optionally use generics or logic to determine view type
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The lookup needs inflate(LayoutInflater, ViewGroup, boolean); attachToParent is false
        // because RecyclerView attaches rows itself.
        val binding = if (isGridMode && gridViewBindingClass != null) {
            // Inflate using the grid view binding class
            gridViewBindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, false) as ViewBinding
        } else {
            // Default to the main view binding class
            viewBindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, false) as ViewBinding
        }
        return BindingViewHolder(binding)
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]

        // bindView takes the adapter, the item, the pre-created binding and the position
        bindView(this, item, holder.binding, position)
    }

    fun removeItem(position: Int) {
        // Removal works on a mutable copy, so the caller's list is left unchanged; an out-of-range
        // position throws.
        items = items.toMutableList().apply {
            removeAt(position)
        }
        notifyItemRemoved(position)
    }

    fun setItems(newItems: List<T>) {
        items = newItems
        // Without diffing, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The binding is typed only as ViewBinding, so bindView must cast it to the concrete class.
     */
    inner class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
