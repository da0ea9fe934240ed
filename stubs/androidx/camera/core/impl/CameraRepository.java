// Stands for CameraX's CameraRepository (camera-core 1.0): it holds no cameras, so its release completes at once.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {

    public static Object a(CameraRepository repository, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "CameraRepository-deinit";
    }
}
