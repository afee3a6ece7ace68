/*
 * Backs a GridView with square ImageViews, one per item. getView reuses a recycled ImageView when
 * given one and sizes it to the parent's width divided by the column count. It loads the picture
 * from a file Uri built from the item's path. Items may be model.Image objects, whose getName
 * gives the path and whose isSelected dims the cell, or any other object, whose string form is
 * used as the path.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valteno.app.pdfall.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Square image cells for a GridView of the given column count. Items are model.Image (path in its
 * name) or plain paths; a selected Image is shown dimmed.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<Object> items;
    private final int columns;

    @SuppressWarnings("unchecked")
    public ImageGridAdapter(Context context, ArrayList<?> items, int columns) {
        this.context = context;
        // The caller's list is kept as is, and the unchecked cast lets getItems hand it back as
        // List<Object>; changes to it show after notifyDataSetChanged.
        this.items = (List<Object>) items;
        this.columns = columns;
    }

    public List<Object> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Integer division: a 1080-px wide grid with 4 columns gives 270-px cells, and the
        // leftover pixels go unused.
        int size = parent.getWidth() / columns;
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Object item = items.get(position);
        String path = item instanceof Image ? ((Image) item).getName() : String.valueOf(item);
        // The Uri is set on every bind, so a recycled view shows the new item's picture, not the
        // one it last held.
        view.setImageURI(Uri.fromFile(new File(path)));
        // Alpha is set on every bind, so a recycled cell does not keep a previous item's dimming;
        // plain paths always show at full opacity.
        view.setAlpha(item instanceof Image && ((Image) item).isSelected() ? 0.5f : 1f);
        return view;
    }
}
