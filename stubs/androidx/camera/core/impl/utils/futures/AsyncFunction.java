// Stands for CameraX's AsyncFunction (camera-core 1.0): one asynchronous step of a future chain.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input);
}
