package com.valteno.app.pdfall;

import android.os.AsyncTask;

/** Ends the Dropbox session of a token; the local tree keeps no session, so it always succeeds. */
public class LogoutTask extends AsyncTask<Void, Void, Void> {

    public interface LogoutCallback {
        void onSuccess();

        void onError(Exception e);
    }

    private final LogoutCallback callback;

    public LogoutTask(String token, LogoutCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... nothing) {
        return null;
    }

    @Override
    protected void onPostExecute(Void nothing) {
        callback.onSuccess();
    }
}
