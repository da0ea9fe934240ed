package bletask;

/**
 * Work that a BLE connection keeps running while connected. Once stopped it stays stopped; the
 * work checks isStopped() between steps.
 */
public class BleTask {
    private volatile boolean stopped;

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
