/*
 * Upkeep for dropped-event accounting. Mode 0 clears the dropped-event counts and stamps the
 * current wall-clock time as the last metrics upload. Mode 1 and the default walk cursor rows of
 * count and source and record each row as a drop: for messages that are too old, or for events
 * past their retry limit.
 */
package app.storage.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import logging.DroppedEventEntry;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import time.WallClock;

public final class LogEventMaintenanceFunction implements LocationResultCallback {

  public final int mode;

  public final DatabaseHelper databaseHelper;

  public LogEventMaintenanceFunction(DatabaseHelper databaseHelper, int mode) {
    this.mode = mode;
    this.databaseHelper = databaseHelper;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.mode;
    DatabaseHelper databaseHelper = this.databaseHelper;

    switch (i) {
      case 0:
        SQLiteDatabase db = (SQLiteDatabase) obj;
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The time is concatenated into the SQL text, so the statement needs no bind arguments.
        db.compileStatement(
                "UPDATE global_log_event_state SET last_metrics_upload_ms="
                    + ((WallClock) databaseHelper.clock).getTime())
            .execute();
        return null;
      case 1:
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
          // Column 0 is the count and column 1 the source, and a cursor with no rows records
          // nothing.
          int count = cursor.getInt(0);
          String source = cursor.getString(1);
          databaseHelper.recordDroppedEvent(
              new DroppedEventEntry(source, LogEventDropped.Reason.MESSAGE_TOO_OLD, count));
        }
        return null;
      default:
        Cursor cursor2 = (Cursor) obj;
        while (cursor2.moveToNext()) {
          int count = cursor2.getInt(0);
          String source = cursor2.getString(1);
          databaseHelper.recordDroppedEvent(
              new DroppedEventEntry(source, LogEventDropped.Reason.MAX_RETRIES_REACHED, count));
        }
        return null;
    }
  }
}
