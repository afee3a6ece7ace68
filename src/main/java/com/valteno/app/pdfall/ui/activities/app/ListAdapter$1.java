package com.valteno.app.pdfall.ui.activities.app;

import android.view.View;
import android.widget.TextView;

/**
 * Click handler that passes itemText to StorageListener.onClickItem.
 */
class ListAdapter$1 implements View.OnClickListener {
    TextView itemText;

    @Override
    public void onClick(View v) {
        ListAdapter.StorageListener storageListener = null;
        storageListener.onClickItem(itemText);
    }
}
