/*
 * Lists watermark fonts given as font resource IDs, drawing each label in its font, and highlights
 * the row at EditorSelection.selectedWatermarkFontIndex. A tap on the label passes the resource ID
 * to DocumentEditorActivity.setWatermarkFont. It then stores the index in that static field and
 * rebinds every row.
 */
package com.valteno.app.pdfall.editor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.EditorSelection;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.editor.DocumentEditorActivity;

import java.util.ArrayList;

public class WatermarkFontAdapter extends RecyclerView.Adapter<WatermarkFontAdapter.WatermarkFontViewHolder> {
    public Activity activity;
    /**
     * Font resource IDs, resolved with ResourcesCompat.getFont on each bind.
     */
    public ArrayList<Integer> fontResIds;

    public WatermarkFontAdapter(Activity activity, ArrayList<Integer> arrayList) {
        this.activity = activity;
        this.fontResIds = arrayList;
    }

    @Override
    public WatermarkFontViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new WatermarkFontViewHolder(LayoutInflater.from(activity).inflate(R.layout.watermark_font_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final WatermarkFontViewHolder watermarkFontViewHolder, @SuppressLint({"RecyclerView"}) final int i) {
        watermarkFontViewHolder.fontLabel.setTypeface(ResourcesCompat.getFont(activity, fontResIds.get(i)));
        // Only the label takes taps; the surrounding container has no listener here.
        watermarkFontViewHolder.fontLabel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ((DocumentEditorActivity) activity).setWatermarkFont(fontResIds.get(i));
                // This index is kept apart from selectedFontIndex, so choosing a watermark font
                // leaves the text font list's highlight unchanged.
                EditorSelection.selectedWatermarkFontIndex = i;
                WatermarkFontAdapter.this.notifyDataSetChanged();
            }
        });
        // Row 0 reads "None" but still has its resource's font applied above. The text is reset on
        // each bind because holders are recycled.
        if (i == 0) {
            watermarkFontViewHolder.fontLabel.setText("None");
        } else {
            watermarkFontViewHolder.fontLabel.setText("Sample");
        }
        // The selected row gets the selected background and white text, and the early return stops
        // the unselected styling below from applying.
        if (EditorSelection.selectedWatermarkFontIndex == i) {
            watermarkFontViewHolder.fontContainer.setBackground(activity.getResources().getDrawable(R.drawable.selected_font_bg));
            watermarkFontViewHolder.fontLabel.setTextColor(activity.getResources().getColor(R.color.white));
            return;
        }
        watermarkFontViewHolder.fontContainer.setBackground(activity.getResources().getDrawable(R.drawable.unselected_font_bg));
        watermarkFontViewHolder.fontLabel.setTextColor(activity.getResources().getColor(R.color.txt_color));
    }

    @Override
    public int getItemCount() {
        return this.fontResIds.size();
    }

    public class WatermarkFontViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout fontContainer;
        TextView fontLabel;

        public WatermarkFontViewHolder(View view) {
            super(view);
            this.fontLabel = view.findViewById(R.id.tv_fontStyle);
            this.fontContainer = view.findViewById(R.id.rl_main);
        }
    }
}
