// Stand-in for XXPermissions: asks the system whether permissions are granted.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

public final class XXPermissions {
    private XXPermissions() {
    }

    /**
     * Special permissions also go through checkSelfPermission here, unlike XXPermissions, which
     * checks them separately.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
