package crash;

/**
 * Receives the active remote-config rollouts for crash reports.
 */
public interface RolloutsSubscriber {
    /** Called with the active config each time the rollouts registry hands it on. */
    void onRolloutsStateChanged(Object rolloutsState);
}
