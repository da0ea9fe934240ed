package helpers;

import android.content.Context;

import com.dradanor.orunningplus.OSportApplication;

public final class PackageNameHelper {

    /** True when the running app is the build with the given package name. */
    public static boolean matchesPackage(Object companion, Object owner, String packageName) {
        Context context = OSportApplication.appContext;
        return context != null && packageName.equals(context.getPackageName());
    }
}
