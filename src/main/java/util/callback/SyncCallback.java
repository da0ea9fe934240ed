/*
 * A callback that receives two untyped lists and a boolean flag in one call.
 */
package util.callback;

import java.util.ArrayList;

public interface SyncCallback {
    void onSyncResult(ArrayList firstList, ArrayList secondList, boolean flag);
}
