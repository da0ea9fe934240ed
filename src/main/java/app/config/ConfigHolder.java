package app.config;

import com.google.firebase.sessions.y0_2;

/**
 * Shared settings instance built once when the class loads.
 */
public abstract class ConfigHolder {
    public static final y0_2 settings = new y0_2(12, 0);
    /**
     * Not sorted: index 2 holds 5 and index 3 holds 3.
     */
    public static final int[] values = new int[]{1, 2, 5, 3};
    /** The sport models shown with a pace, under the name the today list reads. */
    public static final int[] stepTypes = values;
    /** settings under the name the sport list reads. */
    public static final y0_2 session = settings;
}
