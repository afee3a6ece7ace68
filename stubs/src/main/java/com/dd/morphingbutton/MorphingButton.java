// Stand-in for the android-morphing-button library (not served by Maven Central): a plain Button;
// the app only sets its text and click listener.
package com.dd.morphingbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MorphingButton extends Button {
    public MorphingButton(Context context) {
        super(context);
    }

    public MorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
