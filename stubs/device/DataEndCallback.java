// Stand-in for the YC watch SDK's callback for the end of a real-time measurement.
package device;

import java.util.HashMap;

public interface DataEndCallback {
    void onRealDataEnd(HashMap<String, Object> endMessage, int errorCode);
}
