// Stands for CameraX's ProcessingImageReader (camera-core 1.0): there are no images, so its close completes at once.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ProcessingImageReader {

    public static Object a(ProcessingImageReader reader, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "ProcessingImageReader-close";
    }
}
