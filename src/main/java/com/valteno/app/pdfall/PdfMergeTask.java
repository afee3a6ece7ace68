/*
 * Runs a merge as an AsyncTask. onPreExecute shows progress through the callback, doInBackground
 * copies each source PDF into one output file, and onPostExecute reports the result. Each source
 * is opened with the password that CommonRequestFilePassword returns for its path. When quality is
 * below 100, the finished file is handed to ImageCompressor with the password and quality. Any
 * exception deletes the partial output and reports null.
 */
package com.valteno.app.pdfall;

import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword;
import android.os.AsyncTask;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies every page of the given PDFs, in the order given, into outFolder/fileName.pdf, encrypted
 * with the password when protect is set.
 */
public class PdfMergeTask extends AsyncTask<String, Void, String> {
    private final String fileName;
    private final String outFolder;
    private final boolean protect;
    private final String password;
    private final MergeCallback callback;
    private final String appName;
    private final int quality;

    public PdfMergeTask(String fileName, String outFolder, boolean protect, String password,
                        MergeCallback callback, String appName, int quality) {
        this.fileName = fileName;
        this.outFolder = outFolder;
        this.protect = protect;
        this.password = password;
        this.callback = callback;
        this.appName = appName;
        this.quality = quality;
    }

    @Override
    protected void onPreExecute() {
        callback.showProgress();
    }

    @Override
    protected String doInBackground(String... paths) {
        // The path is fixed before the try so the catch block can delete a half-written file.
        String outputPath = new File(outFolder, fileName + ".pdf").getPath();
        FileOutputStream out = null;
        try {
            Document document = new Document();
            out = new FileOutputStream(outputPath);
            PdfCopy copy = new PdfCopy(document, out);
            if (protect) {
                copy.setEncryption(password.getBytes(), password.getBytes(),
                        PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY, PdfWriter.ENCRYPTION_AES_128);
            }
            document.addCreator(appName);
            document.open();
            for (String path : paths) {
                PdfReader reader = new PdfReader(path, CommonRequestFilePassword.getPassword(path).getBytes());
                try {
                    // Closing the reader in finally releases each source even when copying it
                    // throws.
                    copy.addDocument(reader);
                } finally {
                    reader.close();
                }
            }
            // Closing the document finishes the output file, which has to happen before the
            // compressor reopens it.
            document.close();
            if (quality < 100) {
                ImageCompressor.compress(outputPath, password, quality);
            }
            return outputPath;
        } catch (Exception e) {
            e.printStackTrace();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            new File(outputPath).delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String outputPath) {
        // Success means only a non-null path; the same path fills both of the last two arguments.
        callback.onMergeFinished(outputPath != null, outputPath, outputPath);
    }
}
