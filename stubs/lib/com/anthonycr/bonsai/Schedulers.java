// Stand-in for com.anthonycr.bonsai.Schedulers (Bonsai library, not served here): the schedulers
// the app's models and their callers use.
package com.anthonycr.bonsai;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Schedulers {

    private static final Scheduler IMMEDIATE = Runnable::run;

    private static final ExecutorService IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "bonsai-io");
        thread.setDaemon(true);
        return thread;
    });

    private Schedulers() {}

    /**
     * Runs the work on the calling thread, before the call returns.
     */
    @NonNull
    public static Scheduler immediate() {
        return IMMEDIATE;
    }

    /**
     * Runs the work on a background thread.
     */
    @NonNull
    public static Scheduler io() {
        return IO::execute;
    }

    /**
     * Posts the work to the main looper.
     */
    @NonNull
    public static Scheduler main() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
