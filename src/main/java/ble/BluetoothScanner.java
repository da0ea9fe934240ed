package ble;

import android.content.Context;

import java.util.ArrayList;

import dfu.DfuCallback2;

/**
 * Firmware update helper of the OPlayer watches: prepares an image, looks for the device and
 * connects to it, reporting to its listeners. This build has no update transport for these
 * watches, so a connect attempt is reported to every listener as an error.
 */
public final class BluetoothScanner {
    /**
     * Error code given to listeners when the device cannot be reached.
     */
    public static final int ERROR_CONNECTION = 0x0105;

    public final Context context;
    public final ArrayList<DfuCallback2> listeners = new ArrayList<>();
    public final TaskQueue taskQueue = new TaskQueue();
    /** The same queue under the name the DFU manager registers its callback with. */
    public final TaskQueue dispatcher = taskQueue;
    public final Helper bluetoothHelper = new Helper();
    /**
     * Helper state saved by a listener before it initialises the helper again.
     */
    public int cachedState;
    public String filePath;
    public boolean scanning;

    public BluetoothScanner(Context context) {
        this.context = context;
    }

    /**
     * Takes the image to send; the helper is then prepared.
     */
    public void init(Context context, String filePath) {
        this.filePath = filePath;
        bluetoothHelper.state = Helper.STATE_PREPARED;
    }

    public void startScan() {
        scanning = true;
    }

    public void stopScan() {
        scanning = false;
    }

    public void connect(String address) {
        ArrayList<DfuCallback2> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        for (DfuCallback2 listener : current) {
            listener.onError(ERROR_CONNECTION, 0);
        }
    }

    /**
     * Listeners waiting for the helper; they are told of its progress like the others.
     */
    public final class TaskQueue {
        public void enqueue(DfuCallback2 listener) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }

        public void register(DfuCallback2 listener) {
            enqueue(listener);
        }
    }

    public static final class Helper {
        public static final int STATE_INIT = 0;
        public static final int STATE_PREPARED = 258;
        volatile int state = STATE_INIT;

        public int getState() {
            return state;
        }
    }
}
