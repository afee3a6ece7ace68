/*
 * A non-cancelable dialog showing a ProgressBar on a transparent window. A static list tracks each
 * instance between show and dismiss, so dismissAll can close them all at once.
 */
package com.valteno.app.pdfall;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/** A spinner over the screen that the user can't dismiss. */
public class LoadingDialog extends Dialog {
    /**
     * This list holds shown dialogs and their contexts until they are dismissed. It is
     * unsynchronized, like the dialogs themselves, which belong to the main thread.
     */
    private static final List<LoadingDialog> SHOWN = new ArrayList<>();

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        super.show();
        // The contains check keeps a dialog that is shown twice from being listed twice.
        if (!SHOWN.contains(this)) SHOWN.add(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        SHOWN.remove(this);
    }

    /** Closes every loading dialog still showing. */
    public static void dismissAll() {
        // The loop runs over a copy because each dismiss removes its dialog from SHOWN, which
        // would otherwise throw ConcurrentModificationException.
        for (LoadingDialog dialog : new ArrayList<>(SHOWN)) {
            dialog.dismiss();
        }
        SHOWN.clear();
    }
}
