package app.sleep;

/**
 * Type of OSportApplication.primaryState; nothing in the app sets or reads that field.
 */
public final class v_2 {
}
