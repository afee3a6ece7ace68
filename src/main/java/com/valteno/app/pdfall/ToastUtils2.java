/*
 * Resolves a string resource through a fragment's context and shows it as a short toast through
 * ToastUtils.
 */
package com.valteno.app.pdfall;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public final class ToastUtils2 {
    private ToastUtils2() {
    }

    /** Nothing shows once the fragment has left its activity. */
    public static void showToast(Fragment fragment, @StringRes int message) {
        // getContext returns null after the fragment detaches, and this check relies on that.
        Context context = fragment.getContext();
        if (context != null) {
            ToastUtils.show(context, context.getString(message));
        }
    }
}
