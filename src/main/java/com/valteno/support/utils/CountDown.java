/*
 * Counts down a fixed duration on the main thread, calling the listener's onTick with the
 * milliseconds left and onFinish once the deadline passes. start() fixes an absolute deadline on
 * the elapsedRealtime clock and posts a message to a main-looper Handler; each handled message
 * ticks and reposts itself until the deadline is reached. The status field gates that loop: cancel
 * removes pending messages, pause makes the handler drop them, and resume moves the deadline by
 * the time spent paused. Callbacks from the handler run while holding the instance lock.
 */
package com.valteno.support.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

public class CountDown {
    /**
     * UNKNOW marks a timer that has never been started; toggle() starts from it.
     */
    private enum Status {
        UNKNOW,
        STARTED,
        PAUSED,
        STOPPED,
        FINISHED
    }

    private final long millisInFuture;
    private final long countDownInterval;
    /**
     * Absolute deadline in elapsedRealtime milliseconds, so changes to the wall clock do not move
     * it.
     */
    private long stopTimeMillis;
    private long pauseTimeMillis = 0;
    private Status status;
    private final CountDownListener listener;

    public CountDown(long millisInFuture, long countDownInterval, @NonNull CountDownListener listener) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.listener = listener;
        status = Status.UNKNOW;
    }

    private void stopTimer() {
        status = Status.STOPPED;
        handler.removeMessages(1);
    }

    private void finish() {
        status=Status.FINISHED;
        listener.onFinish();
    }

    private void tick(long millisUntilFinished) {
        listener.onTick(millisUntilFinished);
    }

    public boolean isFinished() {
        return status==Status.FINISHED;
    }

    public boolean isPaused() {
        return status==Status.PAUSED;
    }


    public boolean isStarted() {
        return status==Status.STARTED;
    }

    public synchronized void pause() {
        if (status!=Status.STARTED) {
            return;
        }
        status=Status.PAUSED;
        // A message still pending keeps firing but is dropped in handleMessage while paused; this
        // timestamp lets resume() push the deadline back.
        pauseTimeMillis = SystemClock.elapsedRealtime();
    }

    public void resume() {
        if (status!=Status.PAUSED) {
            return;
        }
        status = Status.STARTED;
        // E.g. paused at 10000 and resumed at 13000, a deadline of 15000 becomes 18000, so the
        // remaining time is kept.
        stopTimeMillis += SystemClock.elapsedRealtime() - pauseTimeMillis;
        // Clearing first leaves only the new immediate message of this loop queued.
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(1));
    }

    public final synchronized CountDown start() {
        status = Status.STARTED;
        // A zero or negative duration calls onFinish right away on the caller's thread, with no
        // tick.
        if (millisInFuture <= 0) {
            finish();
            return this;
        }
        // The first message is sent without delay, so the first onTick reports close to the full
        // duration.
        stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    public synchronized void toggle() {
        // Only a never-started or paused timer reacts; a running, cancelled or finished one is
        // left alone, so toggle never pauses.
        if (status != Status.FINISHED && status != Status.STARTED && status != Status.STOPPED) {
            if (status == Status.PAUSED) {
                resume();
            } else {
                start();
            }
            // start() may already have finished for a non-positive duration, and that FINISHED
            // state must not be overwritten.
            if (status != Status.FINISHED) {
                status = Status.STARTED;
            }
        }
    }

    public synchronized void cancel() {
        if (status == Status.STOPPED || status == Status.FINISHED) {
            return;
        }
        stopTimer();
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            synchronized (CountDown.this) {

                if (status == Status.STOPPED || status == Status.PAUSED) {
                    return;
                }

                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    finish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    tick(millisLeft);
                    long delay;
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    // In the last partial interval the next message targets the deadline itself:
                    // 300 ms left and a 50 ms tick give a delay of 250, after which millisLeft is
                    // at most 0 and onFinish runs.
                    if (millisLeft < countDownInterval) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        // The listener's own run time is subtracted to keep ticks on interval
                        // boundaries; if it took longer than an interval, whole intervals are
                        // added until the delay is non-negative, e.g. interval 1000 and a 1200 ms
                        // tick give 800, skipping the missed slot.
                        delay = countDownInterval - lastTickDuration;
                        while (delay < 0) delay += countDownInterval;
                    }
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    public interface CountDownListener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }
}
