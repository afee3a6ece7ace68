package com.valteno.support.ads.core;

import androidx.annotation.NonNull;

import com.valteno.app.pdfall.Logger3;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Wraps a one-shot timer. Each schedule fires once, and restarting replaces any pending tick.
 */
public final class AdTimer {
    private Disposable disposable = null;
    private long period;
    private final Callback callback;

    public AdTimer(long intervalInMillis, @NonNull Callback callback) {
        this.period = intervalInMillis;
        this.callback = callback;
    }

    private static void runTask(Runnable runnable, Long aLong) throws Throwable {
        runnable.run();
    }

    /**
     * Any pending task is cancelled first, so a null task only cancels. The task runs once, delay
     * ms later.
     */
    public void schedule(Runnable task, long delay) {
        cancel();
        if (task == null) {
            return;
        }
        disposable = Single.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> runTask(task, aLong), Logger3::logException);
    }

    public void restart() {
        restartWithPeriod(period);
    }

    /**
     * A non-positive duration is rejected and leaves both the stored period and any pending tick
     * untouched.
     */
    public void restartWithPeriod(long duration) {
        if (duration <= 0) {
            Logger3.logDebug("AdTimerTask", "can not restart AdTimerTask with period: " + duration);
            return;
        }
        this.period = duration;
        schedule(callback::onTick, period);
    }

    /**
     * This only stores the value, unchecked. It takes effect at the next restart().
     */
    public void setPeriod(long period) {
        this.period = period;
    }

    public void cancel() {
        Disposable scheduled = disposable;
        if (scheduled != null) {
            scheduled.dispose();
            disposable = null;
        }
    }

    public interface Callback {
        void onTick();
    }
}
