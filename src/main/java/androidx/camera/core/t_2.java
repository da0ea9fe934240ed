package androidx.camera.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crrepa.ble.conn.callback.CRPBtAddressCallback;
import com.crrepa.ble.conn.callback.CRPQuickViewTimeCallback;
import com.crrepa.ble.conn.callback.CRPSedentaryReminderPeriodCallback;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.suke.widget.SwitchButton;
import com.veepoo.protocol.listener.base.IMtuChangeListener;

import app.storage.events.LocationResultCallback;
import ble.BleManager;
import persistence.CursorFunction;

/**
 * Callbacks that need nothing but their kind: the Firebase start-up tasks, the settings switches,
 * list clicks, delayed steps, the event store's existence check and the watch SDKs' replies,
 * including the replies to settings writes.
 */
public final class t_2 implements OnCompleteListener, OnCanceledListener,
        SwitchButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, Runnable, LocationResultCallback,
        IMtuChangeListener, CRPBtAddressCallback, CRPSedentaryReminderPeriodCallback,
        CRPQuickViewTimeCallback, CursorFunction, BleManager.DataResponse,
        com.crrepa.ble.conn.listener.CRPStepsCategoryListener {

    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 is the messaging token, 1 the remote config activation and 2 the installation id,
     * which the feedback and server requests send as FIID.
     */
    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w(LogConfig.TAG, "firebase task " + kind + " failed", task.getException());
            return;
        }
        switch (kind) {
            case 0:
                Log.d(LogConfig.TAG, "FCM token: " + task.getResult());
                return;
            case 1:
                Log.d(LogConfig.TAG, "remote config activated: " + task.getResult());
                return;
            default:
                SpUtils.put(String.valueOf(task.getResult()), "firebase_fiid");
        }
    }

    @Override
    public final void onCanceled() {
        Log.d(LogConfig.TAG, "app update info request canceled");
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (kind) {
            case 5:
                // This switch shows the in-app message setting inverted.
                SpUtils.put(!isChecked, "is_open_in_app_message");
                return;
            case 6:
            case 8:
                SpUtils.put(isChecked, "GOOGLE_FIT_IS_OPEN");
                return;
            case 15:
                SpUtils.put(isChecked, "IS_12HOURFORMAT");
                return;
            default:
                SpUtils.put(isChecked, "is_open_in_app_message");
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d(LogConfig.TAG, "item click " + kind + " at " + position);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d(LogConfig.TAG, "item child click " + kind + " at " + position);
    }

    @Override
    public final void run() {
        Log.d(LogConfig.TAG, "delayed step " + kind);
    }

    /**
     * Whether the query found a row. Kind 16 runs on the event store's database instead and lists
     * the transport contexts that still have stored events.
     */
    @Override
    public final Object apply(Object cursor) {
        if (kind == 16) {
            return loadActiveContexts((SQLiteDatabase) cursor);
        }
        return ((Cursor) cursor).moveToNext();
    }

    private static List<TransportContext> loadActiveContexts(SQLiteDatabase database) {
        List<TransportContext> contexts = new ArrayList<>();
        try (Cursor rows = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0])) {
            while (rows.moveToNext()) {
                // The extras are kept as Base64 text; a context without extras has none.
                String extras = rows.getString(3);
                contexts.add(TransportContext.builder()
                        .setBackendName(rows.getString(1))
                        .setPriority(PriorityMapping.valueOf(rows.getInt(2)))
                        .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                        .build());
            }
        }
        return contexts;
    }

    /**
     * The watch's reply to a settings write (kinds 23 and 26 to 29); only logged.
     */
    @Override
    public final void onDataResponse(int code, float ratio, HashMap data) {
        Log.d(LogConfig.TAG, "write " + kind + " answered " + code);
    }

    @Override
    public final void onChangeMtuLength(int mtu) {
        Log.d(LogConfig.TAG, "MTU changed: " + mtu);
    }
}
