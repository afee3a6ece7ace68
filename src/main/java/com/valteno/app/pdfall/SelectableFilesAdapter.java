/*
 * Binds each ModelFile of a list shared with the screen to a row that shows the name, size, path
 * and a check mark drawn from the file's selected flag. A tap flips that flag on the shared
 * object, redraws the row, and hands the file and its position to the screen. The screen can
 * therefore read the current selection straight from the list.
 */
package com.valteno.app.pdfall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.pdfcreator.SelectPdfFilesListActivity;

import java.util.ArrayList;

/**
 * The PDF list with check marks for the merge picker. A tap flips the file's selected flag and
 * reports it to the screen.
 */
public class SelectableFilesAdapter extends RecyclerView.Adapter<SelectableFilesAdapter.ViewHolder> {
    private final SelectPdfFilesListActivity activity;
    private final ArrayList<ModelFile> files;

    public SelectableFilesAdapter(SelectPdfFilesListActivity activity, ArrayList<ModelFile> files, int mode, SelectPdfFilesListActivity listener) {
        // Selection callbacks go to the listener argument.
        this.activity = listener;
        this.files = files;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_file_selection_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelFile file = files.get(position);
        holder.name.setText(file.getName());
        holder.size.setText(FileRepository.formatFileSize(file.getSize()));
        holder.path.setText(file.getPath());
        holder.check.setSelected(file.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, because the position from bind time goes stale
            // when rows move.
            int pos = holder.getAdapterPosition();
            file.setSelected(!file.isSelected());
            // Redraws only this row, so its check mark follows the flipped flag before the screen
            // is told.
            notifyItemChanged(pos);
            activity.onFileSelectionChanged(file, pos);
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView size;
        final TextView path;
        final ImageView check;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.fileNameTv);
            size = view.findViewById(R.id.fileSizeTv);
            path = view.findViewById(R.id.tvPath);
            check = view.findViewById(R.id.imageSelect);
        }
    }
}
