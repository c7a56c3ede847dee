// Stand-in for Firebase Performance's Trace (firebase-perf not used, see FirebasePerformance): times from start() to the first stop() and logs it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {

    private final String name;
    private long startedAt;
    private boolean started;
    private boolean stopped;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (started) return;
        started = true;
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Logs the time since start(); a call before start() or a later call does nothing. */
    public synchronized void stop() {
        if (stopped || !started) return;
        stopped = true;
        Log.d("FirebasePerformance", "Trace " + name + ": " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }
}
