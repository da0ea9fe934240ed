package modules;

import android.content.Context;

import selection.VersionSelection;

/** Marks the objects that choose between a local and a remote module version. */
public interface ServiceCallback {
    VersionSelection resolveVersion(Context context, String moduleId, VersionSource versions);
}
