package androidx.transition;

import android.database.Cursor;
import android.view.View;

import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity;
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.storage.events.LocationResultCallback;
import crash.RolloutsSubscriber;
import persistence.CursorFunction;
import remote.RemoteSettingsRegistry;

/**
 * The hour and minute pickers of the reminder screens: first holds the hour texts, second the
 * minute texts and target the screen; kind picks the screen. Kind 5 reads the event store's
 * dropped-event rows into a metrics report, kind 2 hands the active remote config to a rollouts
 * subscriber.
 */
public class a_2 implements OnOptionsSelectListener, LocationResultCallback, CursorFunction, OnSuccessListener<Object> {

    public final Object first;
    public final Object second;
    public final int kind;
    public final Object target;

    public a_2(Object first, Object second, int kind, Object target) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        // The lists hold the two-digit texts of their positions, so "07" stands for 7.
        String hour = (String) ((List) first).get(options1);
        String minute = (String) ((List) second).get(options2);
        switch (kind) {
            case 10: {
                BreastDetectionActivity activity = (BreastDetectionActivity) target;
                activity.record.setHour(Integer.parseInt(hour));
                activity.record.setMinute(Integer.parseInt(minute));
                activity.getMBind().timeText.setText(hour + ":" + minute);
                return;
            }
            case 13:
                ((AddTextRemindActivity) target).getPresenter().setStartTime(hour, minute);
                return;
            default:
                ((AddRemindActivity) target).getPresenter().setReminderTime(hour, minute);
        }
    }

    /**
     * Kind 5: each row (log source, reason code, dropped count) joins its source's list in the map
     * (second); then every source's list goes into the report builder (target), which is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Map<String, List<LogEventDropped>> metrics = (Map<String, List<LogEventDropped>>) (Map) second;
        ClientMetrics.Builder builder = (ClientMetrics.Builder) target;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            LogEventDropped.Reason reason = reasonOf(cursor.getInt(1));
            long eventsDroppedCount = cursor.getLong(2);
            List<LogEventDropped> dropped = metrics.get(logSource);
            if (dropped == null) {
                dropped = new ArrayList<>();
                metrics.put(logSource, dropped);
            }
            dropped.add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(eventsDroppedCount).build());
        }
        for (Map.Entry<String, List<LogEventDropped>> entry : metrics.entrySet()) {
            builder.addLogSourceMetrics(LogSourceMetrics.newBuilder().setLogSource(entry.getKey())
                    .setLogEventDroppedList(entry.getValue()).build());
        }
        return builder.build();
    }

    // The stored reason code; a code no reason has becomes REASON_UNKNOWN.
    private static LogEventDropped.Reason reasonOf(int number) {
        for (LogEventDropped.Reason reason : LogEventDropped.Reason.values()) {
            if (reason.getNumber() == number) {
                return reason;
            }
        }
        return LogEventDropped.Reason.REASON_UNKNOWN;
    }

    /** Kind 2: the active config reaches the subscriber (target) on the registry's executor (first). */
    @Override
    public void onSuccess(Object activeConfig) {
        RemoteSettingsRegistry.RolloutsRegistry registry = (RemoteSettingsRegistry.RolloutsRegistry) first;
        RolloutsSubscriber subscriber = (RolloutsSubscriber) target;
        registry.executor.execute(() -> subscriber.onRolloutsStateChanged(activeConfig));
    }
}
