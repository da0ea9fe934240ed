package persistence;

import android.database.sqlite.SQLiteDatabase;

/** Deletes the stored events older than the cutoff (epoch ms) and returns how many went. */
public final class CleanupTransaction implements CursorFunction {
    public final EventDatabase store;
    public final long cutoffMillis;
    public final int kind;

    public CleanupTransaction(EventDatabase store, long cutoffMillis, int kind) {
        this.store = store;
        this.cutoffMillis = cutoffMillis;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoffMillis)});
    }
}
