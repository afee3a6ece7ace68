/*
 * Shows a list of file path strings as rows of the item_merge_files layout, naming each row after
 * its file and always hiding the row's encryption icon. The adapter keeps the caller's list object
 * itself rather than a copy, so rows show whatever that list holds when they are bound. A tap on a
 * row's name text sends that row's path back through OnFileClickListener.
 */
package com.valteno.app.pdfall.ui.activities.app.splitpdf.adapters;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.FileNameUtils;
import com.valteno.app.pdfall.R;

import java.io.File;
import java.util.ArrayList;

public class FilesListAdapter extends RecyclerView.Adapter<FilesListAdapter.ViewMergeFilesHolder> {
    private final Activity activity;
    private final OnFileClickListener listener;
    /**
     * The caller's list, held by reference; it may be null, which getItemCount treats as empty.
     */
    private final ArrayList<String> filePaths;
    public FilesListAdapter(Activity activity, ArrayList<String> paths, OnFileClickListener listener) {
        this.activity = activity;
        this.filePaths = paths;
        this.listener = listener;
    }

    /**
     * Binds the row at position to the entry at the same index in filePaths; where the name comes
     * from depends on the platform version.
     */
    @Override
    public void onBindViewHolder(@NonNull FilesListAdapter.ViewMergeFilesHolder holder, int position) {

        // below line is for getting file name for the specific pdf.
        if (Build.VERSION.SDK_INT>=30){

            // From API 30 the name is the last path segment as File reports it; older versions
            // pass the raw path string to FileNameUtils instead.
            final File file = new File(filePaths.get(position));
            Uri contentUri = Uri.fromFile(file);
            holder.fileNameText.setText(file.getName());
        }
        else {

            holder.fileNameText.setText(FileNameUtils.getFileName(filePaths.get(position)));
        }

        // below line is to hide encryption icon.
        holder.encryptionIcon.setVisibility(View.GONE);

    }

    @NonNull
    @Override
    public FilesListAdapter.ViewMergeFilesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merge_files, parent, false);
        return new ViewMergeFilesHolder(view);
    }

    /**
     * Inner rather than static so onClick can read the adapter's filePaths and listener; only the
     * name text is made clickable, not the whole row.
     */
    public class ViewMergeFilesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // variables for imageview on below line.
        ImageView encryptionIcon;
        // variables for textview on below line.
        TextView fileNameText;
        // we are adding onclick listener on below line.
        ViewMergeFilesHolder(@NonNull View itemView) {
            super(itemView);

            // below line is to initialize text view and image views.
            fileNameText = itemView.findViewById(R.id.fileName);
            encryptionIcon = itemView.findViewById(R.id.encryptionImage);
            fileNameText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The path is looked up by the holder's adapter position at the moment of the click,
            // not the position it was first bound to.
            listener.onFileClick(filePaths.get(getAdapterPosition()));
        }
    }
    public interface OnFileClickListener {
        void onFileClick(String path);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so passing null paths shows an empty list instead of
        // failing here.
        return filePaths == null ? 0 : filePaths.size();
    }
}
