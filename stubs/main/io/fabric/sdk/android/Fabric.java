// Stand-in for Fabric's entry point (io.fabric.sdk.android is not served): starts and keeps the kits, logs through android.util.Log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Fabric {

    /** Writes Fabric log lines to logcat. */
    public static class Logger {
        public void e(String tag, String msg, Throwable t) {
            Log.e(tag, msg, t);
        }
    }

    private static final Logger logger = new Logger();
    private static final List<Kit> kits = new ArrayList<>();

    /** Starts each kit not started yet, with the application context. */
    public static synchronized void with(Context context, Kit... kitsToStart) {
        for (Kit kit : kitsToStart) {
            if (isStarted(kit.getClass())) continue;
            kits.add(kit);
            kit.onStart(context.getApplicationContext());
        }
    }

    private static boolean isStarted(Class<?> kitClass) {
        for (Kit started : kits) if (started.getClass() == kitClass) return true;
        return false;
    }

    public static Logger getLogger() {
        return logger;
    }
}
