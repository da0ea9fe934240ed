package version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Module versions read from the package manager; 0 when there is none.
 */
public abstract class VersionUtil {
    /**
     * The version of the module the app carries: its own version when the package is the app's,
     * otherwise 0.
     */
    public static int getLocalVersion(Context ctx, String packName) {
        if (!ctx.getPackageName().equals(packName)) {
            return 0;
        }
        return versionOf(ctx, packName);
    }

    /**
     * The version of the package installed on the device. With check, a disabled package counts
     * as not installed.
     */
    public static int getRemoteVersion(Context ctx, String packName, boolean check) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(packName, 0);
            ApplicationInfo app = info.applicationInfo;
            if (check && app != null && !app.enabled) {
                return 0;
            }
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static int versionOf(Context ctx, String packName) {
        try {
            return ctx.getPackageManager().getPackageInfo(packName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
