package com.valteno.app.pdfall.camskan.scrapbook;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The ID-card page of the scrapbook screen, holding the card images laid on it. */
public class StickerHolderView extends FrameLayout {
    public StickerHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
