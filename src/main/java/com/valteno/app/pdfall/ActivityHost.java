package com.valteno.app.pdfall;

import android.app.Activity;
import android.app.Dialog;

/** An activity that shows one dialog at a time. */
public interface ActivityHost {
    boolean isDialogShowing();

    void showDialog(Dialog dialog);

    void closeDialog();

    Activity getActivity();
}
