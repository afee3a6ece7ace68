package com.valteno.app.pdfall;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the office engine's document view on the document screen. */
public class DocumentContainer extends FrameLayout {

    public DocumentContainer(Context context) {
        super(context);
    }
}
