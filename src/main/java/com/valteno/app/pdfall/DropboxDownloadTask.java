/*
 * Writes one Dropbox item into the app's downloads folder on a background thread, then reports the
 * local file or the error on the main thread. The background step keeps any exception in a field
 * that onPostExecute checks to choose the callback.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.dropbox.core.v2.files.g;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Downloads a Dropbox file into the app's download folder and reports the local copy. */
public class DropboxDownloadTask extends AsyncTask<g, Void, File> {

    public interface DownloadFileCallback {
        void onSuccess(File result);

        void onError(Exception e);
    }

    private final Context context;
    private final DownloadFileCallback callback;
    private Exception error;

    public DropboxDownloadTask(Context context, String token, DownloadFileCallback callback) {
        // Keeps the application context, so the running task holds no activity.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected File doInBackground(g... files) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Falls back to internal files storage when external storage is unavailable; the name
        // comes from files[0].a(), and an existing file of that name is overwritten.
        File out = new File(dir != null ? dir : context.getFilesDir(), files[0].a());
        try (OutputStream os = new FileOutputStream(out)) {
            // The open stream goes to files[0].a(os); try-with-resources closes it even if that
            // call throws. Only the first argument is used.
            files[0].a(os);
            return out;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // A stored exception decides the outcome; otherwise the written file is reported.
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess(file);
        }
    }
}
