package crash;

/**
 * Receives the active remote-config rollouts for crash reports.
 */
public interface RolloutsSubscriber {
}
