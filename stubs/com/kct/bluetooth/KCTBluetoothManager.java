// Stand-in for the KCT watch SDK's Bluetooth manager: no watch is ever found or connected.
package com.kct.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;

import com.kct.bluetooth.bean.CustomClockDialItem;
import com.kct.bluetooth.bean.FavoriteContact;
import com.kct.bluetooth.callback.ClockDialPushCallback;
import com.kct.bluetooth.callback.IConnectListener;
import com.kct.bluetooth.callback.PushFlashDataCallback;
import com.kct.bluetooth.conn.ClockDialPushController;
import com.kct.bluetooth.conn.PushFlashDataController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KCTBluetoothManager {
    private static final int STATE_NONE = 0;

    private static final KCTBluetoothManager INSTANCE = new KCTBluetoothManager();

    private final List<IConnectListener> listeners = new ArrayList<>();
    private Context context;

    public static KCTBluetoothManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * This always gives 0 (STATE_NONE), and getDeviceType always gives 0, whatever connect or init
     * did before.
     */
    public int getConnectState() {
        return STATE_NONE;
    }

    public int getDeviceType() {
        return 0;
    }

    public void registerListener(IConnectListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(IConnectListener listener) {
        listeners.remove(listener);
    }

    /** No watch answers, so every listener hears at once that the link is down. */
    public void connect(BluetoothDevice device, int deviceType, boolean needPair, boolean autoConnect, boolean secure) {
        // The loop runs over a copy, so a listener may unregister itself inside onConnectState.
        for (IConnectListener listener : new ArrayList<>(listeners)) {
            listener.onConnectState(STATE_NONE, STATE_NONE);
        }
    }

    public void disConnect_a2d() {
    }

    public void unPair(BluetoothDevice device) {
    }

    public void sendCommand_a2d(byte[] data) {
    }

    public void upgrade_DFU(String filePath, String address) {
    }

    public void favoriteContactsPush(Object onSuccess, Object onError, FavoriteContact... contacts) {
    }

    public void customClockDialDownloadDialPreview(CustomClockDialItem item, File file) {
    }

    /**
     * This fails at once on the calling thread, with a new controller and an
     * IllegalStateException, before any preparing or progress callback; the bitmap is never read.
     */
    public void customClockDialPushBackground(Bitmap bitmap, ClockDialPushCallback callback) {
        callback.onError(new ClockDialPushController(), new IllegalStateException("not connected"));
    }

    public void pushFlashData(int type, int mode, byte[] data, PushFlashDataCallback callback) {
        callback.onError(new PushFlashDataController(), new IllegalStateException("not connected"));
    }
}
