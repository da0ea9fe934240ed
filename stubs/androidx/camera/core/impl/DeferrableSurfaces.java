// Stands for CameraX's DeferrableSurfaces (camera-core 1.0): hands a future's result on to a completer.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class DeferrableSurfaces {

    /**
     * Completes completer with the future's result, or its failure, once it is done.
     */
    public static void d(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
    }
}
