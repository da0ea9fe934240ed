package theme;

import android.content.res.ColorStateList;

/**
 * Colour helpers of the themed screens.
 */
public abstract class HexUtil {
    /**
     * A colour list for a checkable item: colors[0] when checked, colors[1] otherwise.
     */
    public static ColorStateList toColorStateList(int[] colors) {
        int[][] states = {{android.R.attr.state_checked}, {}};
        return new ColorStateList(states, colors);
    }
}
