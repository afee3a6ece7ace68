// Stand-in for the BlurImageView library (not served by Maven Central): an ImageView whose
// setBlur blurs the shown bitmap by shrinking it by the radius and scaling it back up, filtered.
package com.jgabrielfreitas.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BlurImageView extends AppCompatImageView {
    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlur(int radius) {
        if (radius < 2 || !(getDrawable() instanceof BitmapDrawable drawable)) {
            return;
        }
        Bitmap bitmap = drawable.getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, w / radius), Math.max(1, h / radius), true);
        setImageBitmap(Bitmap.createScaledBitmap(small, w, h, true));
    }
}
