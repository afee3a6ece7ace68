/*
 * Click listener that passes its stored itemText view to storageListener.onClickItem on every
 * click.
 */
package com.valteno.app.pdfall.ui.activities.app;

import android.view.View;
import android.widget.TextView;

class ListAdapter$1 implements View.OnClickListener {
    TextView itemText;
    ListAdapter.StorageListener storageListener;

    @Override
    public void onClick(View v) {
        storageListener.onClickItem(itemText);
    }
}
