// Stand-in for the office engine's word-processing toolbar: an empty bar; the control is not used.
package com.valteno.app.pdfall.xs.extensions;

import android.content.Context;

public class WPToolsbar extends AToolsbar {
    public WPToolsbar(Context context, Object control) {
        super(context);
    }
}
