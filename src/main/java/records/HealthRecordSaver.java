package records;

/** Saves health records received from a watch; Dispatcher answers it. */
public interface HealthRecordSaver {
}
