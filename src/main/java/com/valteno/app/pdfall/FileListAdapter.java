/*
 * Feeds a RecyclerView from a list of q entries, reusing the holder type and bind method of
 * PdfFileListAdapter. getItemViewType gives instances of g type 0 and every other entry type 1.
 * onCreateViewHolder turns type 1 into a folder item binding and any other type into a file item
 * binding. onBindViewHolder passes the holder's binding and the entry's a() value to
 * PdfFileListAdapter.bind.
 */
package com.valteno.app.pdfall;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dropbox.core.v2.files.g;
import com.dropbox.core.v2.files.q;
import com.valteno.app.pdfall.databinding.CloudFileItemBinding;
import com.valteno.app.pdfall.databinding.CloudFolderItemBinding;

import java.util.List;

/** A Dropbox folder's entries: folders and files (g), each with its icon and name. */
public class FileListAdapter extends RecyclerView.Adapter<PdfFileListAdapter.Holder> {

    /**
     * The caller's list is held as given, so later changes to it show only after the adapter is
     * notified.
     */
    private final List<q> entries;

    public FileListAdapter(List<q> entries) {
        this.entries = entries;
    }

    @Override
    public int getItemViewType(int position) {
        return entries.get(position) instanceof g ? 0 : 1;
    }

    @NonNull
    @Override
    public PdfFileListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new PdfFileListAdapter.Holder(viewType == 1 ? CloudFolderItemBinding.inflate(inflater, parent, false)
                : CloudFileItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PdfFileListAdapter.Holder holder, int position) {
        PdfFileListAdapter.bind(holder.binding, entries.get(position).a());
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
