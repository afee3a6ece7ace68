/*
 * An AsyncTask that builds an o from the first path on a background thread. It hands that o, or
 * the exception thrown while building it, to the callback on the main thread.
 */
package com.valteno.app.pdfall;

import android.os.AsyncTask;

import com.dropbox.core.v2.files.o;

/** Lists one Dropbox folder ("" for the top level) off the main thread. */
public class ListFilesTask extends AsyncTask<String, Void, o> {

    public interface ListFilesCallback {
        void onSuccess(o result);

        void onError(Exception e);
    }

    private final ListFilesCallback callback;
    private Exception error;

    public ListFilesTask(String token, ListFilesCallback callback) {
        this.callback = callback;
    }

    @Override
    protected o doInBackground(String... paths) {
        try {
            // Only paths[0] is read, so execute must be given at least one path.
            return new o(paths[0]);
        } catch (Exception e) {
            // doInBackground can only return a result, so the exception waits in this field.
            // onPostExecute checks the field first, so a failure never reaches onSuccess.
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(o result) {
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess(result);
        }
    }
}
