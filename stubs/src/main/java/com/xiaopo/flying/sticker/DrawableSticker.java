// Stand-in for the StickerView library's DrawableSticker (not served by Maven Central): a sticker
// showing a Drawable at its own size.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    int getWidth() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    void draw(Canvas canvas) {
        drawable.draw(canvas);
    }
}
