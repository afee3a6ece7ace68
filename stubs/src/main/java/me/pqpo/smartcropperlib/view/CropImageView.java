// Stand-in for SmartCropper's CropImageView (not served by Maven Central): an ImageView; the app's
// layouts only hold it, so it has no members beyond the inflation constructors.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
