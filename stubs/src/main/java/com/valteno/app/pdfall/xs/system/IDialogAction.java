// Stand-in for the office engine's dialog callback, as TXTEncodingDialog calls it (the app's IDialogAction can extend it).
package com.valteno.app.pdfall.xs.system;

import java.util.Vector;

public interface IDialogAction {
    void doAction(int id, Vector<Object> values);
}
