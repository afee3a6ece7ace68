/*
 * Prompts for PDF passwords and keeps each accepted one in memory by file path. requestPassword
 * opens a dialog only when PdfScanTask.isBrokenPdf returns true for the path and checks the input
 * by opening the file with iText's PdfReader. requestPasswords chains that prompt over a list one
 * file at a time, and callers read stored passwords back through getPassword.
 */
package com.valteno.app.pdfall.ui.activities.filesviewer;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.itextpdf.text.pdf.PdfReader;
import com.valteno.app.pdfall.PdfScanTask;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ToastUtils;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.base.BaseActivity;
import com.valteno.app.pdfall.ui.widgets.AppButton;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CommonRequestFilePassword {
    public interface PasswordCallback {
        void onComplete();
    }

    /**
     * Static map from file path to password, shared across the process and kept only in memory.
     */
    public static HashMap<String, String> passwordCache = new HashMap<>();

    /**
     * The callback fires immediately for files not flagged, or after a correct password; Cancel
     * dismisses without calling it, so the caller's flow stops there.
     */
    public static void requestPassword(BaseActivity activity, ModelFile modelFile, PasswordCallback callback) {
        if (PdfScanTask.isBrokenPdf(modelFile.getPath())) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.passwordpdflayout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Back press and outside taps cannot close the dialog; only Cancel or a correct
            // password does.
            dialog.setCancelable(false);
            AppTextView tvFileProtected = dialog.findViewById(R.id.title_text);

            tvFileProtected.setText(activity.getString(R.string.fileprotected) + ":\n" + modelFile.display_name);

            TextInputEditText edtPassword = dialog.findViewById(R.id.etPassword);
            String password = edtPassword.getText().toString();
            TextView btnCancel = dialog.findViewById(R.id.buttonCancel);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            AppButton btnOpen = dialog.findViewById(R.id.primary_button);
            btnOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String passwordInput = edtPassword.getText().toString();
                    try {
                        // PdfReader throws when the password is wrong or missing, which shows a
                        // toast and leaves the dialog open for another try.
                        PdfReader reader = new PdfReader(modelFile.getPath(), passwordInput.getBytes());
                        reader.close();
                        dialog.dismiss();
                        // Stored before the callback so code run by onComplete can already read it
                        // through getPassword.
                        passwordCache.put(modelFile.getPath(), passwordInput);
                        callback.onComplete();
                    } catch (Exception e) {
                        ToastUtils.show(activity, activity.getString(R.string.password_required_or_incorrect_password));
                    }
                }
            });

            dialog.show();
        } else {
            callback.onComplete();
        }
    }

    /**
     * Consumes the list: after each completion the head is removed and the rest are prompted, e.g.
     * [a, b] prompts a, then b, then calls callback with the list empty; a cancel leaves the
     * unprompted files in it and never calls callback.
     */
    public static void requestPasswords(BaseActivity activity, ArrayList<ModelFile> files, PasswordCallback callback) {
        if (files.size() > 0) {
            requestPassword(activity, files.get(0), new PasswordCallback() {
                @Override
                public void onComplete() {
                    files.remove(0);
                    requestPasswords(activity, files, callback);
                }
            });
        } else {
            callback.onComplete();
        }
    }

    /**
     * Unknown paths give an empty string rather than null.
     */
    public static String getPassword(String filePath) {
        if (passwordCache.containsKey(filePath)) {
            return passwordCache.get(filePath);
        } else {
            return "";
        }
    }

    /**
     * Overwrites any password already stored for the path.
     */
    public static void setPassword(String filePath, String password) {
        passwordCache.put(filePath, password);
    }
}
