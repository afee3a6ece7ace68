/*
 * Lists the editor's tools as icon-and-label rows and reports taps to an OnToolClickListener as an
 * EditToolType. The constructor builds a fixed list of nine tools, reading each label from string
 * resources through the given Context. Binding reads icon, name and type from that list by
 * position.
 */
package com.valteno.app.pdfall.editor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.EditToolItem;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.editor.models.EditToolType;

import java.util.ArrayList;

public class EditToolsAdapter extends RecyclerView.Adapter<EditToolsAdapter.ToolViewHolder> {
    public OnToolClickListener listener;
    /**
     * Public and mutable; any change must be followed by a notify call before the list updates,
     * since getItemCount reads its size directly.
     */
    public ArrayList<EditToolItem> tools = new ArrayList<>();

    /**
     * The callback receives only the tool type, not the position or the item.
     */
    public interface OnToolClickListener {
        void onToolClick(EditToolType toolType);
    }

    public EditToolsAdapter(OnToolClickListener onToolClickListener, Context context) {
        this.listener = onToolClickListener;
        // Insertion order is display order, from color filter first to color effect last. The
        // Context is used only here to resolve labels and is not kept.
        this.tools.add(new EditToolItem(R.drawable.ic_color_filter, EditToolType.COLORFILTER, context.getString(R.string.color_filter)));
        this.tools.add(new EditToolItem(R.drawable.ic_adjust, EditToolType.ADJUST, context.getString(R.string.adjust)));
        this.tools.add(new EditToolItem(R.drawable.ic_highlight_edit, EditToolType.HIGHLIGHT, context.getString(R.string.high_light)));
        this.tools.add(new EditToolItem(R.drawable.ic_picture, EditToolType.PICTURE, context.getString(R.string.pic)));
        this.tools.add(new EditToolItem(R.drawable.ic_sign, EditToolType.SIGNATURE, context.getString(R.string.signature)));
        this.tools.add(new EditToolItem(R.drawable.ic_watermark, EditToolType.WATERMARK, context.getString(R.string.watermark)));
        this.tools.add(new EditToolItem(R.drawable.ic_text, EditToolType.TEXT, context.getString(R.string.text)));
        this.tools.add(new EditToolItem(R.drawable.ic_overlay, EditToolType.OVERLAY, context.getString(R.string.overlay)));
        this.tools.add(new EditToolItem(R.drawable.ic_color_effect, EditToolType.COLOREFFECT, context.getString(R.string.color_effect)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ToolViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the RecyclerView's own context, so the adapter needs no stored Context.
        return new ToolViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_tools_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ToolViewHolder toolViewHolder, @SuppressLint({"RecyclerView"}) final int i) {
        toolViewHolder.toolIcon.setImageResource(this.tools.get(i).getIconRes());
        toolViewHolder.toolName.setText(this.tools.get(i).getName());
        // The position captured at bind time selects the tool. The listener field is read on each
        // tap, so replacing the public listener takes effect without rebinding.
        toolViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                EditToolsAdapter.this.listener.onToolClick(EditToolsAdapter.this.tools.get(i).getType());
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.tools.size();
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        ImageView toolIcon;
        TextView toolName;

        public ToolViewHolder(View view) {
            super(view);
            this.toolIcon = view.findViewById(R.id.iv_toolIcon);
            this.toolName = view.findViewById(R.id.txtIconName);
        }
    }
}
