// Stand-in for Firebase Performance's Trace (firebase-perf not used, see FirebasePerformance): times from creation to the first stop() and logs it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {

    private final String name;
    private final long createdAt = SystemClock.elapsedRealtime();
    private boolean stopped;

    public Trace(String name) {
        this.name = name;
    }

    /** Logs the time since the trace was created; later calls do nothing. */
    public synchronized void stop() {
        if (stopped) return;
        stopped = true;
        Log.d("FirebasePerformance", "Trace " + name + ": " + (SystemClock.elapsedRealtime() - createdAt) + " ms");
    }
}
