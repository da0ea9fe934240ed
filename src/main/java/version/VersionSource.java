package version;

import android.content.Context;

/**
 * Where the versions of a module come from: the one the app carries and the one installed on the
 * device; 0 means none.
 */
public interface VersionSource {
    int getLocalVersion(Context ctx, String packName);

    int getRemoteVersion(Context ctx, String packName, boolean check);
}
