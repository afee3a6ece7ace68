/*
 * Shows a list of ModelFile rows in a RecyclerView, each with its name, its size and date, and its
 * path. A tap on a row or on its menu icon is passed to the CreatedFilesCallback together with the
 * file bound to that row. The adapter itself never changes the list.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.databinding.ItemFilesBinding;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The file list of the PDF picker, the created-files screen and the folder screens. A row tap
 * reports action 100, the menu icon action 101; both pass the row's position. Each adapter shows
 * its own list.
 */
public class CreatedFilesAdapter extends RecyclerView.Adapter<CreatedFilesAdapter.ViewHolder> {
    /**
     * This is the caller's list, not a copy, so after changing it the caller must notify the
     * adapter.
     */
    private final List<ModelFile> fileList;
    public boolean isRecentMode;
    private final Activity activity;
    private final CreatedFilesCallback callback;

    public interface CreatedFilesCallback {
        void onItemClick(View view, int action, int position, ModelFile file);

        void onItemMenuClick(View view, int action, int position, ModelFile file);
    }

    public CreatedFilesAdapter(Activity activity, ArrayList<ModelFile> list, int mode, CreatedFilesCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.fileList = list;
    }

    /**
     * Returns false when the file could not be deleted, for example when it doesn't exist.
     */
    public static boolean deleteFile(File file) {
        return file.delete();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFilesBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelFile file = fileList.get(position);
        holder.binding.txtFileName.setText(file.getDisplayName() != null ? file.getDisplayName() : file.getName());
        // Size and modified date share one line, separated by a space.
        holder.binding.txtFileSize.setText(FileRepository.formatFileSize(file.getSize()) + " " + FileRepository.formatDateMonthDay(file.getDateModified()));
        holder.binding.tvPath.setText(file.getPath());
        holder.binding.optionFavorite.setVisibility(View.GONE);
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // items move. It can be RecyclerView.NO_POSITION if the row was removed in the meantime.
        // The file passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(v, 100, holder.getAdapterPosition(), file));
        holder.binding.optionMenu.setOnClickListener(v -> callback.onItemMenuClick(v, 101, holder.getAdapterPosition(), file));
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    /**
     * Keeps the row's binding, so binding a row needs no new view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFilesBinding binding;

        ViewHolder(ItemFilesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
