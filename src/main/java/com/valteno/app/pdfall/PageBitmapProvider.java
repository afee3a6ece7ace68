package com.valteno.app.pdfall;

import android.graphics.Bitmap;

/**
 * Picture callback of the office engine: the engine asks for a bitmap of a size, draws a page into it and hands it back.
 */
public interface PageBitmapProvider {

    Bitmap getPageBitmap(int width, int height);

    void onBitmapReady(Bitmap bitmap);

    void setScrollPosition(byte position);

    byte getViewMode();

    void dispose();
}
