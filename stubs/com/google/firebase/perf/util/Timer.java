// Stand-in for Firebase Performance's timer: wall-clock start in microseconds and a monotonic mark.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {
    // wall-clock time, microseconds
    public final long a;
    // monotonic time, microseconds
    public final long b;

    public Timer() {
        this.a = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.b = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    // Microseconds since this timer was made.
    public long b() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime()) - b;
    }
}
