/*
 * A ProgressBar with only the (Context, AttributeSet) constructor, the one layout inflation calls,
 * so it is meant to be declared in XML.
 */
package com.valteno.app.pdfall.ui.activities.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
