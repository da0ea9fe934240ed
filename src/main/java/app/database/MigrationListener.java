package app.database;

/**
 * Marks a schema upgrade in progress. OsportOpenHelper holds it only through a weak reference;
 * while it is still reachable the upgrade rebuilds the tables by their fixed names.
 */
public final class MigrationListener {
}
