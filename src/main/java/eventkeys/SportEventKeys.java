package eventkeys;

/**
 * Message type of the event that carries the sport type chosen on the statistics screen; events
 * are matched by identity.
 */
public final class SportEventKeys {
    public static final Object TYPE = new Object();

    private SportEventKeys() {
    }
}
