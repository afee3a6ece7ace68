// Stand-in for the office engine's text-encoding chooser: a list of encodings; the chosen name, or "BP" on cancel,
// goes to the action as the only value.
package com.valteno.app.pdfall.xs.wp.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.valteno.app.pdfall.xs.system.IDialogAction;

import java.util.Vector;

public class TXTEncodingDialog {
    private static final String[] ENCODINGS = {"UTF-8", "GBK", "UTF-16", "ISO-8859-1", "windows-1252", "Shift_JIS", "Big5"};
    private final AlertDialog dialog;

    public TXTEncodingDialog(Object control, Context context, IDialogAction action, Vector<Object> values, int id) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("Encoding")
                .setItems(ENCODINGS, (d, which) -> action.doAction(id, single(ENCODINGS[which])))
                .setNegativeButton(android.R.string.cancel, (d, which) -> action.doAction(id, single("BP")))
                .create();
    }

    public void show() {
        dialog.show();
    }

    private static Vector<Object> single(Object value) {
        Vector<Object> values = new Vector<>();
        values.add(value);
        return values;
    }
}
