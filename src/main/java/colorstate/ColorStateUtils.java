package colorstate;

import android.content.res.ColorStateList;

/**
 * Tint lists for the bottom navigation bar.
 */
public abstract class ColorStateUtils {

    /**
     * colors[0] is used for unchecked items and colors[1] for the checked one.
     */
    public static ColorStateList createColorStateList(int[] colors) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        return new ColorStateList(states, new int[]{colors[0], colors[1]});
    }
}
