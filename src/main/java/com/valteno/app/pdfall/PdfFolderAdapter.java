/*
 * Binds ModelFolder items to folder rows that show each folder's title and its file count. The
 * click handler is set on the row's clickable area on every bind. It passes the
 * FolderClickListener the tapped view, a fixed event code, the holder's current position and the
 * folder found at that position in the list. The list is the caller's own instance, so changes to
 * it need the adapter's notify calls before they appear.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.databinding.ItemFoldersBinding;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;

import java.util.ArrayList;

/** Folder rows: title and file count; a tap reports event 200 (open). */
public class PdfFolderAdapter extends RecyclerView.Adapter<PdfFolderAdapter.Holder> {

    public interface FolderClickListener {
        void onFolderClick(View v, int eventCode, int position, ModelFolder model);
    }

    private final Context context;
    private final ArrayList<ModelFolder> folders;
    private final FolderClickListener listener;

    public PdfFolderAdapter(Context context, ArrayList<ModelFolder> folders, FolderClickListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemFoldersBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ModelFolder folder = folders.get(position);
        holder.binding.txtFolderTitle.setText(folder.getTitle());
        // The file count is shown as plain text in the view named txtdateandtime.
        holder.binding.txtdateandtime.setText(String.valueOf(folder.getNumberOfFiles()));
        // The position is read when the tap happens rather than captured at bind time, so the
        // index and model that are reported follow any moves or removals made since the row was
        // bound.
        holder.binding.llClickable.setOnClickListener(v ->
                listener.onFolderClick(v, 200, holder.getAdapterPosition(), folders.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemFoldersBinding binding;

        Holder(ItemFoldersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
