/*
 * A RecyclerView adapter over a list of Image objects. Each row shows the image's URI plus a check
 * overlay that follows isSelected. A click flips isSelected on the Image itself and redraws that
 * row. It then passes the Image to the optional ImageSelectionListener, so the selection state
 * lives in the list given to the constructor.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.databinding.ImgToPdfRowViewBinding;
import com.valteno.app.pdfall.model.Image;

import java.util.ArrayList;

/** Grid of rendered pages; a tap ticks or unticks the page and tells the listener. */
public class PageImageAdapter extends RecyclerView.Adapter<PageImageAdapter.ViewHolder> {
    /**
     * Kept by reference, so toggles here are visible to whoever passed the list in.
     */
    private final ArrayList<Image> images;
    private ImageSelectionListener selectionListener;

    public PageImageAdapter(Context context, ArrayList<Image> images) {
        this.images = images;
    }

    public void setSelectionListener(ImageSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ImgToPdfRowViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Image image = images.get(position);
        holder.binding.viewImage.setImageURI(image.getUri());
        holder.binding.checkedLayout.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind and captures that bind's Image, so a recycled holder
        // acts on its current item.
        holder.itemView.setOnClickListener(v -> {
            image.setSelected(!image.isSelected());
            // getAdapterPosition gives the row's current place, which can differ from the bound
            // position after items move.
            notifyItemChanged(holder.getAdapterPosition());
            if (selectionListener != null) {
                selectionListener.onImageToggled(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImgToPdfRowViewBinding binding;

        ViewHolder(ImgToPdfRowViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
