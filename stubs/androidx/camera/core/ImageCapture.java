// Stands for CameraX's ImageCapture (camera-core 1.0), reduced to the steps its lambdas run; no picture is ever taken.
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.internal.YuvToJpegProcessor;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * a, c, i and p give an already finished future holding null, and b and l do nothing, whereas
 * CameraX's ImageCapture runs real capture steps there.
 */
public final class ImageCapture {

    public static ListenableFuture a(ImageCapture imageCapture, ImageCaptureRequest request) {
        return Futures.immediateFuture(null);
    }

    public static void b(YuvToJpegProcessor processor) {
    }

    public static ListenableFuture c(ImageCapture imageCapture, ImageCaptureRequest request, Void input) {
        return Futures.immediateFuture(null);
    }

    /**
     * Drops a capture that is no longer wanted.
     */
    public static void e(ListenableFuture future) {
        future.cancel(true);
    }

    public static ListenableFuture i(ImageCapture imageCapture, TakePictureState state, CameraCaptureResult result) {
        return Futures.immediateFuture(null);
    }

    public static void l() {
    }

    public static ListenableFuture p(ImageCapture imageCapture, TakePictureState state, CameraCaptureResult result) {
        return Futures.immediateFuture(null);
    }

    public static final class ImageCaptureRequest {
    }

    public static final class TakePictureState {
    }

    public static final class ImageCaptureRequestProcessor {

        public interface ImageCaptor {
            ListenableFuture capture(ImageCaptureRequest imageCaptureRequest);
        }
    }
}
