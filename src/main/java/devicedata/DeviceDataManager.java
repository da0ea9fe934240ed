package devicedata;

/**
 * Holds the callback that receives the watch's data replies; a new one replaces the last.
 */
public final class DeviceDataManager {
    private static DeviceDataManager instance;

    public Object resultCallback;

    public static synchronized DeviceDataManager getInstance() {
        if (instance == null) {
            instance = new DeviceDataManager();
        }
        return instance;
    }
}
