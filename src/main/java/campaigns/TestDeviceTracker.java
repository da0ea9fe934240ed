package campaigns;

import android.content.SharedPreferences;

/**
 * Tracks whether this install is fresh and whether it is a test device for in-app campaigns; both
 * flags are kept in the store.
 */
public final class TestDeviceTracker {
    public final Store store;
    public boolean isTestDevice;
    public boolean isFreshInstall;
    public int fetchCount;

    public TestDeviceTracker(Store store) {
        this.store = store;
        this.isTestDevice = store.getBoolean("test_device", false);
        this.isFreshInstall = store.getBoolean("fresh_install", true);
    }

    /**
     * Boolean flags kept in shared preferences.
     */
    public static final class Store {
        private final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        public void setBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
