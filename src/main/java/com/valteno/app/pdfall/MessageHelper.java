/*
 * A singleton for small UI helpers: toasts, snackbars, an empty-text test and hiding the soft
 * keyboard. It also serves the app's output folder, which every path getter takes from
 * StorageHelper.basePath.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shared helper for messages and the app's paths.
 */
public final class MessageHelper {
    private static final MessageHelper instance = new MessageHelper();

    public static MessageHelper getInstance() {
        return instance;
    }

    /** The folder the app writes its documents to, ending in "/". */
    public String getBasePath() {
        return StorageHelper.basePath();
    }

    /**
     * getOutputPath and getOutputFolder both return the base path unchanged.
     */
    public String getOutputPath() {
        return getBasePath();
    }

    public String getOutputFolder() {
        return getBasePath();
    }

    public void showMessage(Activity activity, String text) {
        // Shows a short toast, using the Activity as its Context.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void showSnackbar(Activity activity, int textId) {
        showSnackbarText(activity, activity.getString(textId));
    }

    public void showSnackbarText(Activity activity, String text) {
        // The snackbar attaches to the activity's android.R.id.content root view.
        Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).show();
    }

    public boolean isEmpty(CharSequence text) {
        // True for null as well as for an empty sequence.
        return TextUtils.isEmpty(text);
    }

    public void hideKeyboard(Activity activity) {
        // With no focused view there is no window token to hide from, so nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
