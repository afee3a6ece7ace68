/*
 * ArrayAdapter of strings built from a context and layout resource; StorageListener is the
 * callback that receives a clicked item's TextView.
 */
package com.valteno.app.pdfall.ui.activities.app;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ListAdapter extends ArrayAdapter<String> {


    protected ListAdapter(Context context, int resource) {
        super(context, resource);
    }

    public interface StorageListener {
        void onClickItem(TextView itemText);
    }
}
