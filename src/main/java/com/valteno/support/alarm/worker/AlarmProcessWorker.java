/*
 * Runs alarm rescheduling as WorkManager background work. enqueue2 copies only the intent's action
 * into the input data under the key "action" and enqueues a one-time request. doWork later reads
 * that key and calls AlarmScheduler.onReboot or onTimeSet, and logs any other value as unmatched.
 * A null intent enqueues work with no action, which doWork then reports as unmatched.
 */
package com.valteno.support.alarm.worker;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valteno.app.pdfall.AlarmScheduler;
import com.valteno.app.pdfall.AppSettings2;
import com.valteno.app.pdfall.Logger2;

/**
 * Helper for running the timing off main thread
 */
public class AlarmProcessWorker extends Worker {

    private static final String tag = "AlarmProcessWorker";

    public AlarmProcessWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Logs the throwable, and also logs its message under the class tag when it is non-null.
     */
    private void logFailure(@Nullable Throwable th) {
        Logger2.logThrowable(th);
        if (th != null) {
            Logger2.error(tag, th.getMessage());
        }
    }

    public static void enqueue2(@NonNull Context context, Intent intent) {
        try {

            Data.Builder db = new Data.Builder();
            if (intent != null)
                db.putString("action", intent.getAction());

            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AlarmProcessWorker.class);
            builder.setInputData(db.build());
            WorkManager.getInstance(context).enqueue(builder.build());

        } catch (Throwable th) {
            Logger2.logThrowable(th);
            // Enqueue errors are swallowed unless AppSettings2 reports that it is initialized. In
            // that case they surface as a RuntimeException to the caller.
            if (AppSettings2.getInstance().isInitialized()) {
                throw new RuntimeException("Need check " + tag);
            }
        }
    }

    @NonNull
    @Override
    public Result doWork() {

        try {
            Data data = getInputData();
            String action = data.getString("action");
            Context context = getApplicationContext();

            // Only the action string stored by enqueue2 is compared here; no other extras of the
            // original intent reach the worker.
            if (Intent.ACTION_REBOOT.equals(action)) {
                AlarmScheduler.onReboot(context);
            } else if (Intent.ACTION_TIME_CHANGED.equals(action)) {
                AlarmScheduler.onTimeSet(context);
            } else {
                // An unmatched or missing action is still reported as success, so WorkManager does
                // not run it again.
                logFailure(new Exception(tag + " action is not match"));
            }

            return Result.success();
        } catch (Throwable th) {
            // Any throw from the scheduler or from reading input yields failure, which WorkManager
            // does not retry.
            logFailure(th);
            return Result.failure();
        }
    }
}
