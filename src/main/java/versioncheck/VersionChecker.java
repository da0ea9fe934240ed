package versioncheck;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import version.VersionSource;

/**
 * Chooses between the module the app carries and the one installed on the device.
 */
public interface VersionChecker {
    DynamiteModule.VersionPolicy.SelectionResult checkVersion(Context ctx, String packName, VersionSource source);
}
