// Stands for CameraX's DeferrableSurface (camera-core 1.0): no surface is held, so its termination completes at once.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurface {

    public static Object b(DeferrableSurface surface, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "DeferrableSurface-termination";
    }
}
