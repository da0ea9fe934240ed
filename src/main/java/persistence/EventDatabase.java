package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLite store of the analytics event uploads: pending events, their metadata and the counts of
 * dropped events. Work runs in transactions through {@link #inTransaction}.
 */
public final class EventDatabase {
    /** How long stored events are kept. */
    public static final class Config {
        public final long cleanUpAgeMillis;

        public Config(long cleanUpAgeMillis) {
            this.cleanUpAgeMillis = cleanUpAgeMillis;
        }
    }

    public final SQLiteOpenHelper openHelper;
    // the wall clock that stamps stored events
    public final Object clock;
    public final Config config;

    public EventDatabase(SQLiteOpenHelper openHelper, Object clock, Config config) {
        this.openHelper = openHelper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Runs the step on the database in one transaction, which is kept only if the step returns. */
    public Object inTransaction(CursorFunction step) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = step.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs the step on the cursor and closes the cursor afterwards, also when the step throws. */
    public static Object withCursor(Cursor cursor, CursorFunction step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
