/*
 * Listener for gesture and lifecycle events on RecyclerView items. Each callback receives the
 * non-null ViewHolder concerned, plus either one adapter position or, for events that shift an
 * item, a start position and a destination position. No event returns a value, so implementers can
 * only react, not veto.
 */
package com.valteno.app.pdfall;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchCallback {
	void onItemSwiped(@NonNull RecyclerView.ViewHolder source, int pos);

	void onItemDragged(@NonNull RecyclerView.ViewHolder source, int from, int to);

	void onItemBound(@NonNull RecyclerView.ViewHolder source, int pos);

	void onItemRecycled(@NonNull RecyclerView.ViewHolder source, int pos);

	void onItemClicked(@NonNull RecyclerView.ViewHolder source, int pos);

	void onItemLongPressed(@NonNull RecyclerView.ViewHolder source, int pos);

	void onItemMoved(@NonNull RecyclerView.ViewHolder source, int from, int target);

	void onItemDropped(@NonNull RecyclerView.ViewHolder source, int from, int target);

	void onItemSelected(@NonNull RecyclerView.ViewHolder source, int pos);
}
