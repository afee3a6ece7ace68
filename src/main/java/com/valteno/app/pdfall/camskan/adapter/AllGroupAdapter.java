/*
 * Binds a list of FileItem to row views. The row layout is chosen once at construction from the
 * mode string: exactly "Grid" gives the grid row, any other value the list row. Both bindings fill
 * the same holder fields, so binding code is the same for either layout. Taps, long presses and
 * the more button all call back into the owning CamScanMainActivity.
 */
package com.valteno.app.pdfall.camskan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valteno.app.pdfall.FileItem;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.camskan.activity.CamScanMainActivity;
import com.valteno.app.pdfall.databinding.GroupItemGridBinding;
import com.valteno.app.pdfall.databinding.GroupItemListBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * The rows of the "my creations" screen, as a grid or a list: created files and scan groups with
 * their name, date and first page (a folder or PDF icon when there is none). Taps go back to the
 * screen.
 */
public class AllGroupAdapter extends RecyclerView.Adapter<AllGroupAdapter.GroupViewHolder> {
    /**
     * Serves both as the Glide context and as the receiver of every row callback.
     */
    private final CamScanMainActivity activity;
    /**
     * Final, so switching between grid and list means building a new adapter.
     */
    private final String layoutMode;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show at the next
     * notify.
     */
    private ArrayList<FileItem> items;

    public AllGroupAdapter(CamScanMainActivity activity, ArrayList<FileItem> items, String layoutMode) {
        this.activity = activity;
        this.items = items;
        this.layoutMode = layoutMode;
    }

    public void updateList(ArrayList<FileItem> list) {
        // Replaces the list reference and rebinds every row, with no per-item change events.
        items = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Exact, case-sensitive match; "grid" or any other value gives the list row.
        if (layoutMode.equals("Grid")) {
            GroupItemGridBinding b = GroupItemGridBinding.inflate(inflater, parent, false);
            return new GroupViewHolder(b.getRoot(), b.tvGroupName, b.tvGroupDate, b.ivGroupFirstImg, b.ivGroupFolderImg, b.ivGroupMore);
        }
        GroupItemListBinding b = GroupItemListBinding.inflate(inflater, parent, false);
        return new GroupViewHolder(b.getRoot(), b.tvGroupName, b.tvGroupDate, b.ivGroupFirstImg, b.ivGroupFolderImg, b.ivGroupMore);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        FileItem item = items.get(position);
        holder.name.setText(item.name);
        holder.date.setText(item.getDate());
        // A null or empty path counts as no image. In both cases exactly one of the two image
        // views is visible afterwards.
        boolean hasImage = item.getFirstImage() != null && !item.getFirstImage().isEmpty();
        holder.firstImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        holder.folderImage.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        if (hasImage) {
            // Glide loads the first page from a local file path.
            Glide.with(activity).load(new File(item.getFirstImage())).into(holder.firstImage);
        } else {
            // Items of type my_creation get the PDF icon; every other type gets the folder icon.
            holder.folderImage.setImageResource("my_creation".equals(item.getType()) ? R.drawable.pdf : R.drawable.b_folder);
        }
        holder.itemView.setOnClickListener(v -> activity.onDocumentClick(item));
        View.OnLongClickListener options = v -> {
            // Position is read at press time through getAdapterPosition, not the bound position,
            // so it stays correct after rows above have moved. It can be NO_POSITION (-1) while
            // the row is being removed.
            activity.onDocumentLongClick(holder.getAdapterPosition(), item, item.name, item.getDate());
            // Returning true consumes the long press, so no click follows it.
            return true;
        };
        holder.itemView.setOnLongClickListener(options);
        // The more button runs the same action as a long press on the row.
        holder.more.setOnClickListener(v -> options.onLongClick(v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the five views that both row layouts provide.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        final TextView name, date;
        final ImageView firstImage, folderImage, more;

        GroupViewHolder(View root, TextView name, TextView date, ImageView firstImage, ImageView folderImage, ImageView more) {
            super(root);
            this.name = name;
            this.date = date;
            this.firstImage = firstImage;
            this.folderImage = folderImage;
            this.more = more;
        }
    }
}
