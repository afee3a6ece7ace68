// Stand-in for the office engine's toolbar base: an empty bar (the app keeps the toolbars but never shows them).
package com.valteno.app.pdfall.xs.extensions;

import android.content.Context;
import android.widget.HorizontalScrollView;

public abstract class AToolsbar extends HorizontalScrollView {
    protected AToolsbar(Context context) {
        super(context);
    }
}
