package permissions;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import util.callback.SyncCallback;

/**
 * Asks the user for a set of runtime permissions on behalf of one screen; the callback gets the
 * granted list, the denied list and whether all were granted.
 */
public final class ActivityCallbackRegistry {
    public final FragmentActivity activity;
    public List<String> permissions;

    public ActivityCallbackRegistry(FragmentActivity activity) {
        this.activity = activity;
    }

    public ActivityCallbackRegistry request(List<String> permissions) {
        this.permissions = permissions;
        return this;
    }

    public void callback(SyncCallback callback) {
        PermissionX.init(activity).permissions(permissions).request((allGranted, grantedList, deniedList) ->
                callback.onSyncResult(new ArrayList<>(grantedList), new ArrayList<>(deniedList), allGranted));
    }
}
