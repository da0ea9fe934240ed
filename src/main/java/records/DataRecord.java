package records;

/** A stored record of the app's model classes. */
public interface DataRecord {
}
