// Stand-in for the YC watch SDK's feature flags: with no watch connected no feature is reported.
package data;

public final class DataSyncHelper {
    private DataSyncHelper() {
    }

    public static boolean getBoolean(String key) {
        return false;
    }
}
