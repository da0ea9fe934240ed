/*
 * Database callback with two behaviours chosen by mode. Mode 0 reports whether any event row
 * exists for the given transport context. Every other mode loads that context's events, tops them
 * up from the same context under its other priorities, and attaches their stored metadata. The
 * helper supplies the retention limit and the cursor reading, while the caller passes the open
 * SQLiteDatabase as the argument.
 */
package app.storage.events;

import android.database.sqlite.SQLiteDatabase;

import androidx.camera.core.impl.CallbackDispatcher;
import androidx.camera.core.t_2;

import builder.LoadingDialog2;

import com.google.android.datatransport.Priority;

import transport.ActionClickListener;
import transport.TransportContext;
import transport.TransportContextImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class EventQueryFunction implements LocationResultCallback  {

  public final int mode;

  public final DatabaseHelper databaseHelper;

  public final TransportContext transportContext;

  public EventQueryFunction(DatabaseHelper databaseHelper, TransportContext transportContext, int mode) {
    this.mode = mode;
    this.databaseHelper = databaseHelper;
    this.transportContext = transportContext;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.mode;
    DatabaseHelper databaseHelper = this.databaseHelper;
    TransportContext transportContext = this.transportContext;
    switch (i) {
      case 0://根据context_id查询context_id行的数量,存在大于0条
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long contextId = DatabaseHelper.getContextId(database, transportContext);
        // With no stored context row, no event can reference it, so the query is skipped and false
        // is returned.
        if (contextId == null) {
          return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first matching row, and the cursor read through the t_2 reader is
        // cast to Boolean.
        return (Boolean)
            DatabaseHelper.readCursor(
                databaseHelper
                    .getDatabase()
                    .rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        new String[] {contextId.toString()}),
                new t_2(22));
      default:
        SQLiteDatabase db = (SQLiteDatabase) obj;
        RetentionConfig retentionConfig = databaseHelper.config;
        ArrayList<PersistedEvent> result =
            databaseHelper.loadEvents(db, transportContext, retentionConfig.maxEvents);
        // Fill the remaining capacity with events stored under the other priorities.
        for (Priority newPriority : Priority.values()) {
          TransportContextImpl contextImpl = (TransportContextImpl) transportContext;
          // The context's own priority was already loaded above, so it is skipped here.
          if (newPriority != contextImpl.priority) {
            int size = result.size();
            // Remaining capacity: with maxEvents 200 and 150 events already loaded, the next
            // priority is asked for at most 50. Once the capacity reaches 0, the loop stops and no
            // later priority is read.
            int maxEvents = retentionConfig.maxEvents - size;
            if (maxEvents <= 0) {
              break;
            }
            //找到更多备选事件
            ArrayList<PersistedEvent> events =
                databaseHelper.loadEvents(db, transportContext.withPriority(newPriority), maxEvents);
            result.addAll(events);
          }
        }

        HashMap map = new HashMap();
        //查找对应event_metadata表的数据
        StringBuilder sb = new StringBuilder("event_id IN (");
        // Builds a comma-separated id list, so ids 4, 7 and 9 give event_id IN (4,7,9), with no
        // comma after the last id.
        for (int i2 = 0; i2 < result.size(); i2++) {
          sb.append(((PersistedEvent) result.get(i2)).id);
          if (i2 < result.size() - 1) {
            sb.append(',');
          }
        }
        sb.append(')');
        //将找到event_metadata表的数据写入map
        DatabaseHelper.readCursor(
            db.query("event_metadata", new String[] {"event_id", "name", "value"}, sb.toString(), null, null, null, null),
            new CallbackDispatcher(map, 17));

        // The map is read as event id to a set of name and value entries. Events without an entry
        // stay as they are, and the others are rebuilt with their metadata added. Each rebuilt
        // event is swapped in place through the iterator's set, keeping its id and transport
        // context.
        ListIterator<PersistedEvent> listIterator = result.listIterator();
        while (listIterator.hasNext()) {
          PersistedEvent event = listIterator.next();
          if (map.containsKey(event.id)) {
            ActionClickListener storedEvent = event.event;
            LoadingDialog2 builder = storedEvent.toBuilder();
            for (PlanningBeanInit eventMetadata : (Set<PlanningBeanInit>) map.get(event.id)) {
              builder.addMetadata(eventMetadata.name, eventMetadata.value);
            }
            ActionClickListener updatedEvent = builder.build();
            long id = event.id;
            TransportContext eventContext = event.transportContext;
            PersistedEvent persistedEvent = new PersistedEvent(id, eventContext, updatedEvent);
            listIterator.set(persistedEvent);
          }
        }
        return result;
    }
  }
}
