// Stand-in for the office engine's spreadsheet toolbar: an empty bar; the control is not used.
package com.valteno.app.pdfall.xs.extensions;

import android.content.Context;

public class SSToolsbar extends AToolsbar {
    public SSToolsbar(Context context, Object control) {
        super(context);
    }
}
