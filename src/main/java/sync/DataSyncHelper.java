// Stand-in for the YC watch SDK's client (ring watches): it keeps the app context, and a connect never succeeds.
package sync;

import android.content.Context;

import callbacks.ResultCallback;

public final class DataSyncHelper {
    // result code the SDK reports for a failed connect; 0 is success
    public static final int CODE_FAILED = 1;

    public static Context context;

    private DataSyncHelper() {
    }

    public static void initialize(Context appContext) {
        context = appContext;
    }

    /** No YC watch is ever reached: the callback hears a failed connect. */
    public static void connect(String address, ResultCallback callback) {
        if (callback != null) {
            callback.onResult(CODE_FAILED);
        }
    }
}
