/*
 * Builds the metrics time window. Mode 0 queries the stored last-upload time and hands the cursor
 * to a second instance that carries the same timestamp. That instance's default branch turns the
 * first row into a window running from the stored time to the timestamp.
 */
package app.storage.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class GlobalEventStateQuery implements LocationResultCallback {

  public final int mode;

  public final long timestamp;

  public GlobalEventStateQuery(long timestamp, int mode) {
    this.mode = mode;
    this.timestamp = timestamp;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.mode;
    long timestamp = this.timestamp;

    switch (i) {
      case 0:
        return (TimeWindow) DatabaseHelper.readCursor(
            ((SQLiteDatabase) obj)
                .rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]),
            new GlobalEventStateQuery(timestamp, 1));
      default:
        Cursor cursor = (Cursor) obj;
        // Only the first row is read, which matches the LIMIT 1 query.
        cursor.moveToNext();
        long lastUploadMs = cursor.getLong(0);
        return TimeWindow.newBuilder().setStartMs(lastUploadMs).setEndMs(timestamp).build();
    }
  }
}
