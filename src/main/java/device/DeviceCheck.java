package device;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.utils.SportUtils;

/**
 * Tells which branded build of the app is running.
 */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    /** True when the app's package name is packageName; the owner is only the caller's holder. */
    public static boolean isPackage(Object owner, SportUtils sportUtils, String packageName) {
        return packageName.equals(sportUtils.getAppPackageName(AppServices.getAppContext()));
    }
}
