/*
 * Wraps a step on a single object in a Runnable: kind picks one of seven actions, and run() casts
 * the stored object to the type that action needs.
 */
package androidx.camera.core;

import android.os.HandlerThread;
import android.view.Surface;

import androidx.camera.core.internal.YuvToJpegProcessor;

public final class l_2 implements Runnable {
    public final int kind;
    public final Object action;

    public l_2(Object action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object action = this.action;
        switch (kind) {
            case 0:
                ((ImageAnalysisNonBlockingAnalyzer) action).analyzeCachedImage();
                return;
            case 1:
                ProcessingSurface.c((ProcessingSurface) action);
                return;
            case 2:
                ImageCapture.b((YuvToJpegProcessor) action);
                return;
            case 3:
                ImageCapture.e((com.google.common.util.concurrent.ListenableFuture) action);
                return;
            case 4:
                ((HandlerThread) action).quitSafely();
                return;
            case 5:
                SurfaceRequest.e((SurfaceRequest) action);
                return;
            // Reached by kind 6 and by every other kind without its own case, so the object must
            // then be a Surface.
            default:
                ((Surface) action).release();
                return;
        }
    }
}
