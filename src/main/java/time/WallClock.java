package time;

/**
 * The time, in milliseconds since the epoch, that stored events are stamped and aged with.
 */
public interface WallClock {
    long getTime();
}
