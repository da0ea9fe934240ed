package helpers;

import java.util.List;

public final class RangeHelper {

    /** Adds the value as text to the wheel's list and returns the next index. */
    public static int addAndNext(int value, List list, int index, int step) {
        list.add(String.valueOf(value));
        return index + step;
    }
}
