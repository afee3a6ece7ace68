/*
 * Builds a single-thread executor whose threads carry a fixed name; both callers in this package
 * create one per use and shut it down in a finally block.
 */
package com.valteno.support.firebase.message;

import android.annotation.SuppressLint;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ExecutorFactory {

    @SuppressLint("ThreadPoolCreation")
    static ExecutorService createExecutor() {
        return Executors.newSingleThreadExecutor(
                new NamedThreadFactory("Firebase-Messaging-Network-Io")
        );
    }
}
