// Stand-in for the office engine's presentation toolbar: an empty bar; the control is not used.
package com.valteno.app.pdfall.xs.extensions;

import android.content.Context;

public class PGToolsbar extends AToolsbar {
    public PGToolsbar(Context context, Object control) {
        super(context);
    }
}
