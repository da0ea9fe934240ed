package persistence;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Starts a new metrics window after the metrics were sent: the dropped-event counts are cleared
 * and the upload time is noted.
 */
public final class StoreTransaction implements CursorFunction {
    public final EventDatabase store;
    public final int kind;

    public StoreTransaction(EventDatabase store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        database.delete("log_event_dropped", null, null);
        ContentValues values = new ContentValues();
        values.put("last_metrics_upload_ms", System.currentTimeMillis());
        database.update("global_log_event_state", values, null, null);
        return null;
    }
}
