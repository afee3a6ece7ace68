/*
 * Bound service whose onBind hands every client one shared static Binder that defines no calls of
 * its own.
 */
package com.valteno.support.chrometab.custom;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KeepAliveService extends Service {
    private static final Binder binder = new Binder();
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
