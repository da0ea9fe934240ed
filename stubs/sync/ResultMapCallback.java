// Stand-in for the YC watch SDK's command result callback: the result map (null on failure) and the result code (0 success).
package sync;

import java.util.HashMap;

public interface ResultMapCallback {
    void onResultMapReceived(HashMap<String, Object> dataMap, int result);
}
