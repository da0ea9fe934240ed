package ble;

/**
 * Shared entry point of the BLE checks; one instance per process.
 */
public final class BleController {
    private static volatile BleController instance;

    private BleController() {
    }

    public static BleController getInstance() {
        if (instance == null) {
            synchronized (BleController.class) {
                if (instance == null) {
                    instance = new BleController();
                }
            }
        }
        return instance;
    }
}
