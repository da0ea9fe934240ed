package blesync;

import android.util.SparseArray;

import ble.BleManager;

/**
 * Bookkeeping of a YC data sync: the callbacks that wait for the watch's data by command, and the
 * connection listeners.
 */
public final class DataSyncHelper {
    private static final SparseArray<BleManager.DataResponse> responses = new SparseArray<>();

    private DataSyncHelper() {
    }

    /**
     * Forgets the callbacks of an earlier sync.
     */
    public static synchronized void resetState() {
        responses.clear();
    }

    public static synchronized void registerResponse(int command, BleManager.DataResponse response) {
        responses.put(command, response);
    }

    public static void removeConnectListener(Object listener) {
        BleManager manager = BleManager.getInstance();
        if (manager.connectListeners != null) {
            manager.connectListeners.remove(listener);
        }
    }
}
