package app.sleep;

/**
 * Type of OSportApplication.secondaryState; nothing in the app sets or reads that field.
 */
public final class u_2 {
}
