package tasks;

/**
 * Marks the shared callback objects that task code may be handed. The work itself reaches them
 * through the other callback interfaces they implement.
 */
public interface TaskCallback {
}
