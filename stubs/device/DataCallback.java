// Stand-in for the YC watch SDK's real-time data callback.
package device;

import java.util.HashMap;

public interface DataCallback {
    void onRealData(HashMap<String, Object> realMessage, int dataType);
}
