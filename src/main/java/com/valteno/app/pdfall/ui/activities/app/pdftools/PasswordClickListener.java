/*
 * Handles the confirm tap of a password dialog shown over ViewPdfActivity. A blank entry only
 * shows a snackbar and leaves the dialog open; otherwise the text goes to openPdfWithPassword and
 * the dialog is dismissed.
 */
package com.valteno.app.pdfall.ui.activities.app.pdftools;

import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.MessageHelper;

class PasswordClickListener implements View.OnClickListener {
    /**
     * All three fields are package-private and must be assigned before a click arrives, because
     * onClick dereferences each of them.
     */
    ViewPdfActivity activity;
    MaterialDialog dialog;
    EditText passwordInput;

    @Override
    public void onClick(View view) {
        if (MessageHelper.getInstance().isEmpty(passwordInput.getText())) {
            MessageHelper.getInstance().showSnackbar(activity,R.string.snackbar_password_cannot_be_blank);
        } else {
            activity.openPdfWithPassword(passwordInput.getText().toString());
            dialog.dismiss();
        }
    }
}
