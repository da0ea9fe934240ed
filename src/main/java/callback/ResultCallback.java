package callback;

import java.util.HashMap;

/**
 * Answer to a data request sent to the watch: a result code (0 for success) and the fields the
 * watch returned, or null.
 */
public interface ResultCallback {
    void onDataResult(int code, HashMap resultMap);
}
