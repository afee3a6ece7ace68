/*
 * Static access to RxJava's io scheduler; io and get return the same Schedulers.io instance.
 */
package com.valteno.app.pdfall;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava's io scheduler, for blocking work.
 */
public final class IoScheduler {
    private IoScheduler() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler get() {
        return io();
    }
}
