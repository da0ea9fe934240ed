// Stand-in for the YC watch SDK's client: no watch is connected, commands are accepted and dropped.
package datasync;

import android.content.Context;

public final class DataSyncHelper {
    /** Whether a data sync with the watch is running; never, without a watch. */
    public static boolean syncFlag;
    private static Context context;

    private DataSyncHelper() {
    }

    public static void initialize(Context appContext) {
        context = appContext;
    }

    /** Clears the command queue before a new command; the queue is always empty here. */
    public static void prepare() {
    }

    /** Sends a sport state to the watch; without a watch it is dropped and the callback never hears back. */
    public static void sendSportState(int state, int mode, Object callback) {
    }
}
