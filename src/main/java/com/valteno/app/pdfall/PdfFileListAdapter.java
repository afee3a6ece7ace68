/*
 * Shows DriveFile entries, choosing a folder or file row layout for each item from its MIME type.
 * View type 1 is a folder row with the fixed folder icon. View type 0 is a file row whose icon
 * comes from the name's extension. bind fills either kind of binding with the name and icon. The
 * list is kept as the reference passed in, so later changes to it show only after the caller
 * notifies the adapter.
 */
package com.valteno.app.pdfall;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valteno.app.pdfall.databinding.CloudFileItemBinding;
import com.valteno.app.pdfall.databinding.CloudFolderItemBinding;

import java.util.List;
import java.util.Locale;

/** A Drive folder's entries: folders and files, each with its icon and name. */
public class PdfFileListAdapter extends RecyclerView.Adapter<PdfFileListAdapter.Holder> {

    private final List<DriveFile> files;

    public PdfFileListAdapter(List<DriveFile> files) {
        this.files = files;
    }

    @Override
    public int getItemViewType(int position) {
        // Any MIME type containing "folder" counts as a folder, e.g.
        // application/vnd.google-apps.folder gives 1; everything else gives 0.
        return files.get(position).getMimeType().contains("folder") ? 1 : 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new Holder(viewType == 1 ? CloudFolderItemBinding.inflate(inflater, parent, false)
                : CloudFileItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bind(holder.binding, files.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /** Shows a cloud entry in a cloud_folder_item or cloud_file_item row. */
    static void bind(ViewBinding binding, String name) {
        // Any binding that is not a folder row is handled as a file row.
        if (binding instanceof CloudFolderItemBinding) {
            ((CloudFolderItemBinding) binding).tvNameFolder.setText(name);
            ((CloudFolderItemBinding) binding).imageFile.setImageResource(R.drawable.b_folder);
        } else {
            ((CloudFileItemBinding) binding).tvNameFile.setText(name);
            ((CloudFileItemBinding) binding).imageFile.setImageResource(icon(name));
        }
    }

    private static int icon(String name) {
        // Takes the text after the last dot, lower-cased. A name with no dot yields the whole
        // name, e.g. "README" gives "readme", which matches nothing and gets the txt icon.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (ext.equals("pdf")) {
            return R.drawable.pdf;
        } else if (ext.startsWith("do")) {
            return R.drawable.docx;
        } else if (ext.startsWith("xl")) {
            return R.drawable.ic_xls;
        } else if (ext.startsWith("pp") || ext.startsWith("pot")) {
            return R.drawable.pptx;
        } else if (ext.equals("csv")) {
            return R.drawable.csv;
        } else if (ext.equals("rtf")) {
            return R.drawable.rtf;
        }
        return R.drawable.txt;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
