// Stand-in for the YC watch SDK's real-time data callback: one map of values per report, with its data type.
package sync;

import java.util.HashMap;

public interface DataMapCallback {
    void onDataMapReceived(HashMap<String, Object> dataMap, int dataType);
}
