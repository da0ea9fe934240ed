// Stand-in for the RK firmware library's stream upgrader: with no watch connected no upgrade starts.
package firmware;

import java.io.IOException;
import java.io.InputStream;

public final class StreamOtaManager {
    private static StreamOtaManager instance;

    /** The app's result callback; never called, as no upgrade runs. */
    public Object callback;

    public static synchronized StreamOtaManager getInstance() {
        if (instance == null) {
            instance = new StreamOtaManager();
        }
        return instance;
    }

    /** Takes the firmware stream; without a watch it is closed unread. */
    public void startUpgrade(InputStream inputStream) {
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
    }
}
