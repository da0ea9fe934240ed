package transport;

import android.content.ServiceConnection;

/**
 * The callback the app hands the watch face service once it is bound; it keeps the connection
 * that bound it.
 */
public final class WatchfaceTransportCallback {
    public final ServiceConnection connection;

    public WatchfaceTransportCallback(ServiceConnection connection) {
        this.connection = connection;
    }
}
