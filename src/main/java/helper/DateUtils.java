package helper;

public final class DateUtils {

    /** Pace in seconds per kilometre: the seconds over the kilometres, 0 without distance. */
    public static double calculateValue(long seconds, double distance) {
        if (distance <= 0) {
            return 0;
        }
        return seconds / distance;
    }
}
