/*
 * Shows the entries of a folder in a RecyclerView with the storage list item layout. setItems
 * copies the given list and redraws every row. onBindViewHolder fills each row and puts its
 * FileItem3 in the row's tag, so the shared click and long-click listeners read the item from the
 * view they receive. icon chooses a drawable from the folder flag and the FileType.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.databinding.StorageListItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Entries of a folder: icon by kind, name, and the size of a file or the entry count of a folder. A row's tag is its item. */
public class FileEntryAdapter extends RecyclerView.Adapter<FileEntryAdapter.Entry> {

    private final Context context;
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;
    private final List<FileItem3> items = new ArrayList<>();

    public FileEntryAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    public void setItems(List<FileItem3> items) {
        // Copying into a private list means later changes to the caller's list do not show until
        // setItems is called again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Entry onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Entry(StorageListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Entry holder, int position) {
        FileItem3 item = items.get(position);
        holder.binding.fileItemName.setText(item.getName());
        holder.binding.fileItemIcon.setImageResource(icon(item));
        // The folder is listed again on every bind; a null listing, as for an unreadable folder,
        // shows as 0.
        String[] entries = item.isFolder() ? new File(item.getPath()).list() : null;
        holder.binding.fileSubCount.setText(item.isFolder()
                ? String.valueOf(entries == null ? 0 : entries.length) : Formatter.formatShortFileSize(context, item.getSize()));
        // Tag and listeners are set again on every bind, because a recycled row still carries
        // those of its previous item.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setOnLongClickListener(longClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static int icon(FileItem3 item) {
        // Folders are checked first, so getType's folderEmpty and folderFull values never reach
        // the switch.
        if (item.isFolder()) {
            return R.drawable.b_folder;
        }
        // doc and docx share an icon, as do xls and xlsx and ppt and pptx; every type not listed
        // gets the generic documents icon.
        switch (item.getType()) {
            case pdf:
                return R.drawable.pdf;
            case doc:
            case docx:
                return R.drawable.docx;
            case xls:
            case xlsx:
                return R.drawable.ic_xls;
            case ppt:
            case pptx:
                return R.drawable.pptx;
            case txt:
                return R.drawable.txt;
            case xml:
                return R.drawable.ic_text;
            default:
                return R.drawable.ic_my_documents;
        }
    }

    /**
     * Keeps the binding, so a rebind reaches the row's views without looking them up again.
     */
    static final class Entry extends RecyclerView.ViewHolder {
        final StorageListItemBinding binding;

        Entry(StorageListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
