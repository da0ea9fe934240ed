package app.storage.events;

/**
 * One metadata entry of a stored event: a name and its value.
 */
public final class PlanningBeanInit {
    public final String name;
    public final String value;

    public PlanningBeanInit(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
