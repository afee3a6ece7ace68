/*
 * Entry point for the protect and unprotect tools. openPasswordTool branches on
 * PdfScanTask.isBrokenPdf. For such a file it asks for the password through
 * CommonRequestFilePassword, then opens the save dialog prefilled with the stored password, and
 * the dialog's result runs UnlockPdfTask. For any other file the save dialog leads to protect.
 * protect writes an encrypted copy with iText's PdfStamper and stores its password. It compresses
 * the copy when a lower quality is chosen and then opens WorkCompletedActivity.
 */
package com.valteno.app.pdfall;

import android.app.Activity;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword;
import com.valteno.app.pdfall.ui.activities.pdfviewer.WorkCompletedActivity;
import com.valteno.app.pdfall.ui.base.BaseAdActivity;
import com.valteno.app.pdfall.ui.base.dialogs.SaveNewFilePdfDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The protect and unprotect tools. A locked file is unprotected: its password is checked against
 * the file, typed again in the save dialog, and UnlockPdfTask writes the open copy. Any other file
 * is protected: the save dialog asks for the password and the copy is encrypted with it.
 */
public final class PasswordUtils {
    private PasswordUtils() {
    }

    /**
     * A plain equals test: a null filePassword throws NullPointerException, and a null typed gives
     * false.
     */
    public static boolean checkPassword(String filePassword, String typed) {
        return filePassword.equals(typed);
    }

    public static void openPasswordTool(Activity activity, ModelFile file) {
        // The activity must be a BaseAdActivity, or this cast throws ClassCastException.
        BaseAdActivity screen = (BaseAdActivity) activity;
        String path = file.getPath();
        String message = activity.getString(R.string.please_enter_password);
        if (PdfScanTask.isBrokenPdf(path)) {
            CommonRequestFilePassword.requestPassword(screen, file, () -> SaveNewFilePdfDialog.showSaveDialogWithPassword(
                    screen, true, CommonRequestFilePassword.getPassword(path), activity.getString(R.string.unprotect_pdf),
                    message, true, "PdfAll_Unprotect_PDF_",
                    (isProtect, name, password, quality) -> new UnlockPdfTask(activity, path, name, password, quality).execute()));
        } else {
            SaveNewFilePdfDialog.showSaveDialogWithPassword(screen, true, "", activity.getString(R.string.protect_pdf),
                    message, true, "PdfAll_Protect_PDF_",
                    (isProtect, name, password, quality) -> protect(activity, path, name, password, quality));
        }
    }

    private static void protect(Activity activity, String path, String name, String password, int quality) {
        // The copy is written as name plus .pdf in the output directory, and FileOutputStream
        // replaces any existing file with that name.
        String outputPath = StorageHelper.getOutputDirectory(activity) + "/" + name + ".pdf";
        PdfReader reader = null;
        FileOutputStream out = null;
        try {
            reader = new PdfReader(path);
            out = new FileOutputStream(outputPath);
            PdfStamper stamper = new PdfStamper(reader, out);
            // The same bytes serve as user and owner password. Readers may print and copy, and the
            // encryption is AES-128.
            stamper.setEncryption(password.getBytes(), password.getBytes(),
                    PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY, PdfWriter.ENCRYPTION_AES_128);
            // Closing the stamper finishes writing the encrypted document to out.
            stamper.close();
            reader.close();
            // The password is stored under the output path, and the compress step below receives
            // it as well.
            CommonRequestFilePassword.setPassword(outputPath, password);
            // 100 means full quality and skips compression. A value such as 70 runs
            // ImageCompressor on the new file.
            if (quality < 100) {
                ImageCompressor.compress(outputPath, password, quality);
            }
            FileRepository.getInstance().setSelectionMode(true);
            activity.startActivity(WorkCompletedActivity.Companion.createIntent(activity, outputPath, "TOOLS"));
            activity.finish();
        } catch (Exception e) {
            // Any failure is only printed; no result screen opens and the activity stays.
            e.printStackTrace();
        } finally {
            // These closes cover a failure part-way through; on success reader was already closed
            // above.
            if (reader != null) {
                reader.close();
            }
            if (out != null) {
                // An error while closing the stream is ignored.
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
