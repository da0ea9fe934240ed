// Stands for CameraX's CameraX (camera-core 1.0), reduced to the steps its lambdas run; the app opens no camera.
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CameraX {

    /**
     * Shutdown step: with no camera thread to stop, shutdown completes at once.
     */
    public static void d(CameraX cameraX, Executor executor, long keepAliveTimeInMillis, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    /**
     * Initialisation step: there is no camera to set up, so it is done at once.
     */
    public static ListenableFuture g(CameraX cameraX, Context context, Void input) {
        return Futures.immediateFuture(null);
    }
}
