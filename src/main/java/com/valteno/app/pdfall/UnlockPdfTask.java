/*
 * Copies every page of a password-protected PDF into a new file in the app's output directory on a
 * background thread, with a non-cancelable progress dialog shown meanwhile. doInBackground opens
 * the source with the password, copies the pages with PdfCopy, can compress the result, and sets
 * outputPath only once the copy has closed. onPostExecute opens the completion screen and finishes
 * the activity when that path is set; otherwise it only dismisses the dialog.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;
import com.valteno.app.pdfall.ui.activities.pdfviewer.WorkCompletedActivity;

import java.io.FileOutputStream;
import java.io.IOException;

class UnlockPdfTask extends AsyncTask<Void, Void, Void> {
    Activity activity;
    String inputPath;
    String fileName;
    String outputFileName;
    String outputPath;
    String password;
    int progressPercent;
    ProgressDialog progressDialog;

    public UnlockPdfTask(Activity activity, String src, String fn, String pwd, int p) {
        this.activity = activity;
        inputPath = src;
        fileName = fn;
        password = pwd;
        progressPercent = p;
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage(activity.getString(R.string.unprotect_pdf));
        progressDialog.setCancelable(false);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // For example, "report" becomes "report.pdf".
        outputFileName = fileName+".pdf";
        PdfReader pdfReader = null;
        FileOutputStream outputStream = null;
        try {
            // A wrong password or any other failure here is caught below and leaves outputPath
            // null.
            pdfReader = new PdfReader(inputPath, password.getBytes());
            Document document = new Document();

            String newUnlockOutputPath = StorageHelper.INSTANCE.getOutputDirectory(activity)  +"/"+ outputFileName;

            outputStream = new FileOutputStream(newUnlockOutputPath);
            PdfCopy copy = new PdfCopy(document,outputStream);
            document.open();
            int n = pdfReader.getNumberOfPages();

            // PdfReader numbers pages from 1, so the loop runs from 1 to n inclusive.
            for (int j = 1; j <= n; j++) {
                copy.addPage(copy.getImportedPage(pdfReader, j));
            }

            // Closing the document finishes the file. outputPath is set only afterwards, so a
            // failure partway through the copy leaves it null.
            document.close();
            outputPath = newUnlockOutputPath;

            // A percent of 100 or more skips compression; anything below 100 is passed on to the
            // compressor.
            if (progressPercent < 100){
                ImageCompressor.compress(newUnlockOutputPath, "", progressPercent);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            if (pdfReader != null) {
                pdfReader.close();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        progressDialog.dismiss();
        // On failure the dialog closes and the activity stays open with no message.
        if (outputPath != null) {
            FileRepository.getInstance().setSelectionMode(true);
            activity.startActivity(WorkCompletedActivity.Companion.createIntent(activity,
                    outputPath, "TOOLS"));
            activity.finish();
        }
        super.onPostExecute(aVoid);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shows the dialog on the UI thread before the background work starts.
        progressDialog.show();
    }
}
