package upgrade;

/**
 * State shared by the upgrade tasks: destroyed is set once the manager that runs them is gone,
 * so tasks still pending stop.
 */
public final class TaskConfig {
    public static volatile boolean destroyed;

    private TaskConfig() {
    }
}
