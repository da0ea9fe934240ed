package timing;

import java.util.concurrent.TimeUnit;

/**
 * A duration in a time unit.
 */
public final class TimerSpec {
    public final long duration;
    public final TimeUnit unit;

    public TimerSpec(long duration, TimeUnit unit) {
        this.duration = duration;
        this.unit = unit;
    }
}
