/*
 * Holds an executor, a keep-alive time in milliseconds and a completer together with one target
 * object, so that one of two static calls can run later as a Runnable. The constructor used fixes
 * kind: the CameraX constructor sets 0 and the ListenableFuture constructor sets 1. run() casts
 * the target back to that type and passes the stored values on.
 */
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class d implements Runnable {

    public final int kind;

    public final CallbackToFutureAdapter.Completer completer;

    public final Executor executor;
    public final long keepAliveTimeInMillis;

    /**
     * Holds a CameraX when kind is 0 and a ListenableFuture when kind is 1.
     */
    public final Object target;

    public d(CameraX cameraX, Executor executor, long keepAliveTimeInMillis, CallbackToFutureAdapter.Completer completer) {
        this.kind = 0;
        this.target = cameraX;
        this.executor = executor;
        this.keepAliveTimeInMillis = keepAliveTimeInMillis;
        this.completer = completer;
    }

    public d(Executor executor, com.google.common.util.concurrent.ListenableFuture future, CallbackToFutureAdapter.Completer completer, long keepAliveTimeInMillis) {
        this.kind = 1;
        this.executor = executor;
        this.target = future;
        this.completer = completer;
        this.keepAliveTimeInMillis = keepAliveTimeInMillis;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Executor executor = this.executor;
        CallbackToFutureAdapter.Completer completer = this.completer;
        long keepAliveTimeInMillis = this.keepAliveTimeInMillis;
        Object target = this.target;
        switch (kind) {
            case 0:
                CameraX.d((CameraX) target, executor, keepAliveTimeInMillis, completer);
                return;
            // No constructor takes kind as a parameter, so kind is 0 or 1 and this branch is
            // always the future case; this call takes the completer before the keep-alive time.
            default:
                DeferrableSurfaces.d(executor, (com.google.common.util.concurrent.ListenableFuture) target, completer, keepAliveTimeInMillis);
                return;
        }
    }
}
