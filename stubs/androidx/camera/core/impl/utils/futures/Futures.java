// Stands for CameraX's Futures (camera-core 1.0): hands a future's result on to a completer.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class Futures {

    /**
     * Completes completer with the future's result, or its failure, once it is done.
     */
    public static Object a(Object future, CallbackToFutureAdapter.Completer completer) {
        ListenableFuture source = (ListenableFuture) future;
        source.addListener(() -> {
            try {
                completer.set(source.get());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, MoreExecutors.directExecutor());
        return "Futures-propagate";
    }
}
