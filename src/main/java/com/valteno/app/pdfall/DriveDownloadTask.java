/*
 * Copies one Drive entry out of the folder a DriveServiceConfig points at into the app's downloads
 * folder on a background thread. It then reports the copy or the error on the main thread.
 * doInBackground keeps any exception in a field, and onPostExecute picks the callback by whether
 * that field is set.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Downloads a Drive file into the app's download folder and reports the local copy. */
public class DriveDownloadTask extends AsyncTask<DriveFile, Void, File> {

    public interface DownloadCallback {
        void onError(Exception e);

        void onDownloaded(File file);
    }

    private final Context context;
    private final DriveServiceConfig drive;
    private final DownloadCallback callback;
    private Exception error;

    public DriveDownloadTask(Context context, DriveServiceConfig drive, DownloadCallback callback) {
        // Keeps the application context, so the running task holds no activity.
        this.context = context.getApplicationContext();
        this.drive = drive;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(DriveFile... files) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Falls back to internal files storage when getExternalFilesDir returns null; the copy
        // keeps the entry's name, so an existing file of that name is overwritten.
        File out = new File(dir != null ? dir : context.getFilesDir(), files[0].getName());
        // The entry's id is its path under drive.root, so the source is resolved against that
        // folder; only the first argument is used.
        try (InputStream in = new FileInputStream(new File(drive.root, files[0].getId())); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (Exception e) {
            // The exception is kept rather than thrown, so onPostExecute can report it on the main
            // thread.
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onDownloaded(file);
        }
    }
}
