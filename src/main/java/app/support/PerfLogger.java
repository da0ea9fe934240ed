/*
 * Logs performance messages to Android's log under one fixed tag, but only after the enabled flag
 * is set to true; until then every call is silently dropped. One lazily created instance is shared
 * through getInstance(), and building it also creates the shared type-0 Dispatcher if none exists
 * yet. Formatted overloads use Locale.ENGLISH so output does not depend on the device locale.
 */
package app.support;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * Defaults to false, so nothing is logged until a caller sets it.
     */
    public boolean enabled = false;
    public final Dispatcher sink;

    public static volatile PerfLogger instance;

    public PerfLogger() {
        Dispatcher dispatcher;
        synchronized (Dispatcher.class) {
            if (Dispatcher.instance == null) {
                Dispatcher.instance = new Dispatcher(0);
            }
            dispatcher = Dispatcher.instance;
        }
        this.sink = dispatcher;
    }

    /**
     * Double-checked locking: the volatile field makes a fully constructed instance visible to
     * other threads, and the second check stops two threads from both constructing one.
     */
    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String str, Object... objArr) {
        if (this.enabled) {
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, str, objArr));
        }
    }

    /**
     * The single-argument overloads skip String.format, so a '%' in the message is printed as
     * written.
     */
    public final void debug(String str) {
        if (this.enabled) {
            Log.d("FirebasePerformance", str);
        }
    }

    public final void info(String str, Object... objArr) {
        if (this.enabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, str, objArr));
        }
    }

    public final void warn(String str, Object... objArr) {
        if (this.enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, str, objArr));
        }
    }

    public final void error(String str, Object... objArr) {
        if (this.enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, str, objArr));
        }
    }

    public final void warn(String str) {
        if (this.enabled) {
            Log.w("FirebasePerformance", str);
        }
    }
}
