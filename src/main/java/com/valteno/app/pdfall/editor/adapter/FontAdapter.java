/*
 * Lists fonts bundled as assets under font/, drawing each row's label in that font, and marks the
 * row at EditorSelection.selectedFontIndex. A tap loads the font again and passes it to
 * DocumentEditorActivity.setTextTypeface. It then records the index in the shared static and
 * rebinds all rows to move the highlight.
 */
package com.valteno.app.pdfall.editor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.EditorSelection;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.editor.DocumentEditorActivity;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    public Activity activity;
    /**
     * File names relative to the font/ asset folder; for example, an entry x.ttf loads font/x.ttf.
     */
    public ArrayList<String> fontNames;

    public FontAdapter(Activity activity, ArrayList<String> arrayList) {
        this.activity = activity;
        this.fontNames = arrayList;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FontViewHolder(LayoutInflater.from(activity).inflate(R.layout.font_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final FontViewHolder fontViewHolder, @SuppressLint({"RecyclerView"}) final int i) {
        // Every bind creates a new Typeface from assets. Row 0 is loaded the same way even though
        // it reads "None", so its entry must still name an existing asset.
        fontViewHolder.fontLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/" + fontNames.get(i)));
        fontViewHolder.fontContainer.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                new StringBuilder().append("onClick: ").append(FontAdapter.this.fontNames.get(i));
                ((DocumentEditorActivity) FontAdapter.this.activity).setTextTypeface(Typeface.createFromAsset(FontAdapter.this.activity.getAssets(), "font/" + FontAdapter.this.fontNames.get(i)));
                EditorSelection.selectedFontIndex = i;
                FontAdapter.this.notifyDataSetChanged();
            }
        });
        // The text is set on every bind because holders are recycled: row 0 shows "None" and all
        // others show "Sample".
        if (i == 0) {
            fontViewHolder.fontLabel.setText("None");
        } else {
            fontViewHolder.fontLabel.setText("Sample");
        }
        // The selected row gets the selected background with white text, and the early return
        // stops the unselected styling from overriding it.
        if (EditorSelection.selectedFontIndex == i) {
            fontViewHolder.fontContainer.setBackground(activity.getResources().getDrawable(R.drawable.selected_font_bg));
            fontViewHolder.fontLabel.setTextColor(activity.getResources().getColor(R.color.white));
            return;
        }
        fontViewHolder.fontContainer.setBackground(activity.getResources().getDrawable(R.drawable.unselected_font_bg));
        fontViewHolder.fontLabel.setTextColor(activity.getResources().getColor(R.color.txt_color));
    }

    @Override
    public int getItemCount() {
        return this.fontNames.size();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout fontContainer;
        TextView fontLabel;

        public FontViewHolder(View view) {
            super(view);
            this.fontContainer = view.findViewById(R.id.rl_main);
            this.fontLabel = view.findViewById(R.id.tv_fontStyle);
        }
    }
}
