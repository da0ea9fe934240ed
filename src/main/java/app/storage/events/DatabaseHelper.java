package app.storage.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import logging.DroppedEventEntry;
import transport.TransportContext;
import transport.TransportContextImpl;

/**
 * The event store the storage steps run against: its database, clock and limits. The store
 * itself supplies how events are loaded and how dropped events are counted.
 */
public abstract class DatabaseHelper {
    public final RetentionConfig config;
    /**
     * The WallClock that stamps metric uploads.
     */
    public final Object clock;

    protected DatabaseHelper(RetentionConfig config, Object clock) {
        this.config = config;
        this.clock = clock;
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext transportContext, int maxEvents);

    public abstract void recordDroppedEvent(DroppedEventEntry entry);

    /**
     * Row id of the context in transport_contexts, or null when it has no row yet.
     */
    public static Long getContextId(SQLiteDatabase db, TransportContext transportContext) {
        TransportContextImpl context = (TransportContextImpl) transportContext;
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal())}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs the step on the cursor and closes the cursor afterwards, also when the step throws.
     */
    public static Object readCursor(Cursor cursor, LocationResultCallback step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
