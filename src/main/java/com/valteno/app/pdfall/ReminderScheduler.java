/*
 * Schedules reminders off the main thread. A Single runs the scheduling on the IO scheduler and
 * delivers the result on the Android main thread. There it logs either the list size or the error,
 * and both outcomes dispose the bag that holds the subscription.
 */
package com.valteno.app.pdfall;

import android.content.Context;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.List;

public final class ReminderScheduler {

    private static final String TAG = "z8";

    /**
     * The settings provider is fetched but its result is not kept. The returned list always holds
     * just REMINDER_ID, so the logged size is always 1.
     */
    private static List loadReminders(Context context) throws Exception {
        AppSettings2.getInstance().getProvider();
        AlarmScheduler.schedule(context);
        return Collections.singletonList(AlarmScheduler.REMINDER_ID);
    }

    private static void logAttributes(DisposableBag bag, List value) throws Throwable {
        Logger2.log(TAG, "attributesList::size::" + value.size());
        bag.dispose();
    }

    private static String errorMessage(Throwable t) {
        return "scheduleReminderEvent:: " + t.getMessage();
    }

    /**
     * Logs the message and the exception itself, then disposes the bag, as the success path does.
     */
    private static void logError(DisposableBag bag, Throwable t) throws Throwable {
        Logger2.logLazy(TAG, () -> errorMessage(t));
        Logger2.logException(t);
        bag.dispose();
    }

    public static void scheduleReminders(Context context) {
        // Each call gets its own bag, and the callbacks capture it, so each subscription disposes
        // only itself.
        DisposableBag bag = new DisposableBag();
        bag.add(
            Single.fromCallable(() -> loadReminders(context))
                .subscribeOn(IoScheduler.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> logAttributes(bag, list), t -> logError(bag, t))
        );
    }
}
