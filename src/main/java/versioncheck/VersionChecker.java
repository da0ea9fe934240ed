package versioncheck;

import android.content.Context;

import data.DataSwitch;
import version.VersionSource;

/**
 * Chooses between the module the app carries and the one installed on the device.
 */
public interface VersionChecker {
    DataSwitch checkVersion(Context ctx, String packName, VersionSource source);
}
