/*
 * Adds row clicks to a RecyclerView without adapter code. The constructor registers a child-attach
 * listener that gives every row view one shared click listener as it attaches. That listener turns
 * the clicked view into its adapter position and calls the current OnItemClickListener. The
 * listener is read at click time, so it can be set or replaced at any point after addTo.
 */
package com.valteno.app.pdfall;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Reports taps on a RecyclerView's rows with their adapter position. */
public final class ItemClickSupport {
    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener listener;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = recyclerView.getChildAdapterPosition(v);
            // getChildAdapterPosition gives NO_POSITION for a row with no current adapter
            // position, for example one being removed; such clicks are dropped.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // This replaces any click listener the adapter set on the row view itself.
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /**
     * Each call registers another attach listener on the same RecyclerView.
     */
    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}
