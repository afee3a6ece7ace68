// Stand-in for the aspectratio library's AspectRatioLayout (not served by Maven Central): a
// FrameLayout; the app's layouts only hold it, so it has just the inflation constructors.
package com.takwolf.android.aspectratio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioLayout extends FrameLayout {
    public AspectRatioLayout(Context context) {
        super(context);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
