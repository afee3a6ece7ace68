/*
 * Shows a list of files as rows for putting them in order, each row with a name, a formatted size
 * and four buttons: open in the PDF viewer, remove, move up and move down. All changes are made in
 * place on the list passed to the constructor, and getItems hands back that same list so the
 * caller reads the final order.
 */
package com.valteno.app.pdfall.ui.activities.mergepdfview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.mergepdfview.MergePDFFileActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;

import java.util.Collections;
import java.util.List;

public class RearrangePdfFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Shared list that remove and the swaps change in place; every element must be a ModelFile,
     * because binding casts it without a check.
     */
    private final List<Object> items;

    private final MergePDFFileActivity activity;

    public RearrangePdfFilesAdapter(Context context, List<Object> items, MergePDFFileActivity activity) {
        this.context = context;
        this.items= items;
        this.activity= activity;
    }

    /**
     * Returns the live list rather than a copy, so it reflects every removal and swap made so far.
     */
    public List<Object> getItems() {
        return items;
    }

    /**
     * Needs from + 1 < size, or Collections.swap throws; for example, with 3 items, moveDown(1)
     * swaps rows 1 and 2. All rows are rebound afterwards, not only the two that swapped.
     */
    public void moveDown(int from){
        Collections.swap(items,from,from+1);
        notifyDataSetChanged();
    }

    /**
     * Needs from >= 1; moveUp(2) swaps rows 2 and 1.
     */
    public void moveUp(int from){
        Collections.swap(items,from,from-1);
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return items.size();
    }



    /**
     * There is only one view type, so the early return in onBindViewHolder is never taken and
     * every row goes through the ModelFile binding.
     */
    @Override
    public int getItemViewType(int position) {
        int VIEW_ITEM = 0;
        return VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        if (getItemViewType(position) == 1) return;

        RearrangeViewHolder viewHolder = (RearrangeViewHolder) holder;
        var file =((ModelFile) items.get(position));
        {

            viewHolder.fileName.setText(file.getName());
            viewHolder.fileSize.setText(FileRepository.formatFileSize(file.getSize()));

            // Opens the viewer with the "path" and "filename" extras, taken from the file bound to
            // this row.
            viewHolder.viewBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), PDFViewActivity.class);
                    intent.putExtra("path", file.getPath());
                    intent.putExtra("filename", file.getName());
                    view.getContext().startActivity(intent);
                }
            });

            viewHolder.removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // use the current position, the bound one is stale after earlier removals
                    int currentPosition = holder.getBindingAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) return;
                    items.remove(currentPosition);
                    notifyItemRemoved(currentPosition);
                }
            });

            // getBindingAdapterPosition gives -1 (NO_POSITION) while the row is detached, which
            // also fails the > 0 test, so neither the top row nor a detached row can move up.
            viewHolder.upBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(holder.getBindingAdapterPosition()>0){
                        moveUp(holder.getBindingAdapterPosition());
                    }
                }
            });

            viewHolder.downBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The bottom row is skipped: with 4 items, position 3 gives 3 + 1 == 4, so
                    // nothing moves.
                    if(holder.getBindingAdapterPosition()!=RecyclerView.NO_POSITION && items.size()!=holder.getBindingAdapterPosition()+1){
                        moveDown(holder.getBindingAdapterPosition());
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {


        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_rearrange_list_item, parent, false);
        return new RearrangeViewHolder(v);
    }

    /**
     * Finds each child view once and keeps it, so binding does not look the views up again.
     */
    public static class RearrangeViewHolder extends RecyclerView.ViewHolder {
        public TextView fileName, fileSize;
        ImageView removeBtn, viewBtn, upBtn, downBtn;


        RearrangeViewHolder(View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.fileNameTv);
            fileSize = itemView.findViewById(R.id.fileSizeTv);
            removeBtn = itemView.findViewById(R.id.remove);
            viewBtn = itemView.findViewById(R.id.view_file);
            upBtn = itemView.findViewById(R.id.up_file);
            downBtn = itemView.findViewById(R.id.down_file);
        }

    }
}
