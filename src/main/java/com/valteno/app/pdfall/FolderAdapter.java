/*
 * RecyclerView adapter that shows one row per ImageFolder, with a Glide-loaded thumbnail, the
 * folder name and its image count. Every row uses the same view type and layout. A tap on a filled
 * row goes through onItemClicked to the listener set by setListener.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so changes that others make to this list show up on the next
     * bind.
     */
    public List<ImageFolder> folders;
    OnFolderClickListener listener;
    int viewType = 0;

    public FolderAdapter(Context context, List<ImageFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ef_imagepicker_item_folder, parent, false));
    }

    private void onItemClicked(ImageFolder folder, View view) {
        // There is no null check here, so setListener must be called before any filled row can be
        // tapped.
        listener.onFolderClicked(folder);
    }

    public void setListener(OnFolderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder holder1 = (FolderViewHolder) holder;
        ImageFolder folderData = folders.get(position);

        // Rows whose folder is null are shown empty and are not clickable.
        if (folderData != null) {
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners((int) DimenUtils.dpToPx(8.0f)));
            // Picks the folder's image by the viewType field, which starts at 0, so by default the
            // thumbnail is the first image.
            File imageFile = new File(folderData.getImages().get(viewType).getPath());
            Glide.with(context).load(imageFile).apply(options).into(holder1.thumbnail);
            holder1.nameText.setText(folderData.getName());
            holder1.countText.setText(String.valueOf(folderData.getImages().size()));
            holder1.itemView.setOnClickListener(view -> onItemClicked(folderData, view));
        } else {
            // Clearing the Glide request and the click listener keeps a recycled holder from
            // showing or acting on a previous folder.
            Glide.with(context).clear(holder1.thumbnail);
            holder1.nameText.setText("");
            holder1.countText.setText("");
            holder1.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position; onCreateViewHolder ignores it and always
        // inflates the folder layout.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView nameText;
        TextView countText;

        FolderViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image);
            nameText = itemView.findViewById(R.id.tv_name);
            countText = itemView.findViewById(R.id.tv_number);
        }
    }
}
