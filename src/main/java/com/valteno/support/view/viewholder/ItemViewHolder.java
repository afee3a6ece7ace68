/*
 * Generic RecyclerView holder that keeps the item it shows in a protected field and, when its
 * onClick is called, passes itself and that item to a listener. Nothing happens until a listener
 * is set.
 */
package com.valteno.support.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected T item;
    private OnClickListener<T> listener;

    public void setOnClickListener(OnClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The item field read here is the one subclasses assign, so it can be null before they
            // bind one.
            listener.onClick(this, item);
        }
    }

    protected ItemViewHolder(View itemView) {
        super(itemView);
    }

    public interface OnClickListener<T> {
        void onClick(ItemViewHolder holder, T item);
    }
}
