package breathing;

/**
 * Identifies one calendar reminder the app schedules, so the same reminder is found again when it
 * is replaced or removed.
 */
public final class BreathingItem {
    public final int id;

    public BreathingItem(int id) {
        this.id = id;
    }
}
