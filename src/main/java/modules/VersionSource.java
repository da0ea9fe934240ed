package modules;

import android.content.Context;

/** The versions of one module: the one in the app and the one a remote provider offers. */
public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
