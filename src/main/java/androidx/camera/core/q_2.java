/*
 * Chains a further asynchronous step after a future of Void. By kind, apply starts either the
 * ImageCapture step for the stored request or the CameraX step for a stored Context.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class q_2 implements AsyncFunction {
    public final int kind;
    public final Object captureRequest;
    public final Object owner;

    public q_2(int kind, Object owner, Object captureRequest) {
        this.kind = kind;
        this.owner = owner;
        this.captureRequest = captureRequest;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object input) {
        int kind = this.kind;
        Object captureRequest = this.captureRequest;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // The cast to Void succeeds only on null, so input must be null; for the other
                // kind the captureRequest field holds a Context.
                return ImageCapture.c((ImageCapture) owner, (ImageCapture.ImageCaptureRequest) captureRequest, (Void) input);
            default:
                return CameraX.g((CameraX) owner, (Context) captureRequest, (Void) input);
        }
    }
}
