package scan;

import android.os.Handler;
import android.os.Looper;

import callback.ReconnectScanCallback;

/**
 * The reconnect loop's scan session: who hears the results, and the timer that ends the scan.
 * stop ends the session at once.
 */
public final class ScanManager {
    private static ScanManager instance;

    public ReconnectScanCallback scanCallback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable stopScanRunnable = this::stop;

    public static synchronized ScanManager getInstance() {
        if (instance == null) {
            instance = new ScanManager();
        }
        return instance;
    }

    public void stop() {
        handler.removeCallbacks(stopScanRunnable);
        scanCallback = null;
    }
}
