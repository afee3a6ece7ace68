/*
 * Shows one preview tile per filter name, each rendering the shared EditorSelection.sourceBitmap
 * through the matching FilterProcessor filter, and highlights the tile whose position equals
 * EditorSelection.selectedFilterIndex. Tapping a tile stores its position in that static field,
 * rebinds every row so the highlight moves, and asks the hosting DocumentEditorActivity to apply
 * the filter with that index. Because the selection lives in a static field, it outlives this
 * adapter instance and is shared with any other code reading EditorSelection.
 */
package com.valteno.app.pdfall.editor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.EditorSelection;
import com.valteno.app.pdfall.FilterProcessor;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.editor.DocumentEditorActivity;

public class ColorFilterAdapter extends RecyclerView.Adapter<ColorFilterAdapter.ColorFilterViewHolder> {
    /**
     * Labels in display order; their length sets the item count, so position i pairs name i with
     * filter case i.
     */
    private String[] filterNames;
    public Activity activity;
    /**
     * One processor is reused for every preview this adapter renders.
     */
    private FilterProcessor bitmapFilters = new FilterProcessor();

    public ColorFilterAdapter(Activity activity, String[] strArr) {
        this.activity = activity;
        this.filterNames = strArr;
    }

    @Override
    public ColorFilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new ColorFilterViewHolder(LayoutInflater.from(activity).inflate(R.layout.color_filter_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ColorFilterViewHolder colorFilterViewHolder, @SuppressLint({"RecyclerView"}) final int i) {
        colorFilterViewHolder.filterName.setText(filterNames[i]);

        // Position 0 shows the unfiltered source, and positions 1 to 11 map in order to the first
        // through eleventh filter. Every bind recomputes the preview from the source bitmap, so a
        // tile scrolled back into view is filtered again.
        switch (i) {
            case 0:
                colorFilterViewHolder.filterImage.setImageBitmap(EditorSelection.sourceBitmap);
                break;
            case 1:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applyFirstFilter(activity, EditorSelection.sourceBitmap));
                break;
            case 2:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applySecondFilter(activity, EditorSelection.sourceBitmap));
                break;
            case 3:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applyThirdFilter(activity, EditorSelection.sourceBitmap));
                break;
            case 4:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applyFourthFilter(activity, EditorSelection.sourceBitmap));
                break;
            case 5:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applyFifthFilter(activity, EditorSelection.sourceBitmap));
                break;
            case 6:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applySixthFilter(activity, EditorSelection.sourceBitmap));
                break;
            case 7:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applySeventhFilter(activity, EditorSelection.sourceBitmap));
                break;
            case 8:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applyEighthFilter(activity, EditorSelection.sourceBitmap));
                break;
            case 9:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applyNinthFilter(activity, EditorSelection.sourceBitmap));
                break;

            case 10:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applyTenthFilter(activity, EditorSelection.sourceBitmap));
                break;
            case 11:
                colorFilterViewHolder.filterImage.setImageBitmap(bitmapFilters.applyEleventhFilter(activity, EditorSelection.sourceBitmap));
                break;
        }
        colorFilterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Storing the index and then calling notifyDataSetChanged lets every visible tile
                // rebind against the new selection, e.g. moving the highlight from tile 3 to tile
                // 5.
                EditorSelection.selectedFilterIndex = i;
                ColorFilterAdapter.this.notifyDataSetChanged();
                ((DocumentEditorActivity) ColorFilterAdapter.this.activity).applyColorFilter(activity, i);
            }
        });
        // The selected tile gets the selected border and a black label, and the early return keeps
        // the unselected styling below from overwriting it. Both branches set both properties
        // because recycled holders keep whatever the previous row set.
        if (EditorSelection.selectedFilterIndex == i) {
            colorFilterViewHolder.filterContainer.setBackground(activity.getResources().getDrawable(R.drawable.img_border_selected));
            colorFilterViewHolder.filterName.setTextColor(activity.getResources().getColor(R.color.black));
            return;
        }
        colorFilterViewHolder.filterContainer.setBackground(activity.getResources().getDrawable(R.drawable.img_border_unselected));
        colorFilterViewHolder.filterName.setTextColor(activity.getResources().getColor(R.color.white));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return filterNames.length;
    }

    public class ColorFilterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout filterContainer;
        ImageView filterImage;
        TextView filterName;

        public ColorFilterViewHolder(View view) {
            super(view);
            this.filterContainer = view.findViewById(R.id.ly_img);
            this.filterImage = view.findViewById(R.id.iv_filter_view);
            this.filterName = view.findViewById(R.id.tv_filter_name);
        }
    }
}
