/*
 * Checks the adapter first, then checks one runtime permission chosen by the device's API level.
 */
package permission;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Whether a Bluetooth LE scan may start: the adapter is on and the scan permission is granted. */
public final class BlePermissionChecker {
    public static BlePermissionChecker instance;

    public final int kind;

    public BlePermissionChecker(int kind) {
        this.kind = kind;
    }

    public boolean canScan(Context context, BluetoothAdapter adapter) {
        // A missing or switched-off adapter returns false before any permission is checked.
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        // From Android 12 (API 31), scanning needs BLUETOOTH_SCAN; on older versions it needs fine
        // location.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? Manifest.permission.BLUETOOTH_SCAN
                : Manifest.permission.ACCESS_FINE_LOCATION;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
