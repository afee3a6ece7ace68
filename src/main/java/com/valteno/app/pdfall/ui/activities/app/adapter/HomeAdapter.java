/*
 * Binds a list of ToolItem entries to grid or list cells showing a title, an icon and a crown
 * badge for premium items. A tap on a cell builds a ModelFolder from that item's title string, the
 * "KING007" tag and the item id. It hands that folder, the bound position and the holder to the
 * OnFolderClickListener given at construction.
 */
package com.valteno.app.pdfall.ui.activities.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ToolItem;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.FolderViewHolder> {
    ArrayList<ToolItem> items;
    OnFolderClickListener listener;
    Context context;
    private int selectedPosition;


    public interface OnFolderClickListener {
        void onFolderClick(int pos,ModelFolder folder, FolderViewHolder folderViewHolder);
    }


    public HomeAdapter(Context context, ArrayList<ToolItem> models, OnFolderClickListener onFolderClickListener) {
        this.context = context;
        this.items = models;
        this.listener = onFolderClickListener;
    }

    /**
     * Looks up the cell views once per holder. The title is set to a single line with marquee
     * ellipsizing and marked selected, since a TextView only scrolls a marquee while selected.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;
        ImageView crown;
        TextView counter;

        public FolderViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tvCategoryName);
            this.crown = view.findViewById(R.id.imCrown);
            this.icon = view.findViewById(R.id.icon);
            this.counter = view.findViewById(R.id.tvCounter);
            this.title.setSelected(true);
            this.title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            this.title.setSingleLine(true);
        }
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder folderViewHolder, final @SuppressLint("RecyclerView") int i) {
        // Set on every bind, so it holds the last position bound, not the one tapped.
        selectedPosition = i;
        ToolItem item = items.get(i);
        folderViewHolder.title.setText(context.getString(item.getTitleRes()));
        folderViewHolder.icon.setImageResource(item.getIconRes());
        folderViewHolder.crown.setVisibility(item.isPremium()?View.VISIBLE:View.GONE);

        folderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is the one passed on, and the item is read
                // again from items at that index when the tap happens.
                listener.onFolderClick(i,new ModelFolder(context.getString(items.get(i).getTitleRes()), "KING007", items.get(i).getId()),folderViewHolder);
            }
        });
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_main_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
