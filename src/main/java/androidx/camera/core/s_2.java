/*
 * Continues a picture-taking chain once a CameraCaptureResult is available. It passes that result,
 * the stored ImageCapture and its TakePictureState to ImageCapture.p for kind 0, or to
 * ImageCapture.i for any other kind.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class s_2 implements AsyncFunction {
    public final int kind;
    public final ImageCapture imageCapture;
    public final ImageCapture.TakePictureState takePictureState;

    public s_2(ImageCapture imageCapture, ImageCapture.TakePictureState takePictureState, int kind) {
        this.kind = kind;
        this.imageCapture = imageCapture;
        this.takePictureState = takePictureState;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object input) {
        int kind = this.kind;
        ImageCapture imageCapture = this.imageCapture;
        ImageCapture.TakePictureState takePictureState = this.takePictureState;
        switch (kind) {
            case 0:
                // Input that is not a CameraCaptureResult fails the cast with ClassCastException
                // before either call runs.
                return ImageCapture.p(imageCapture, takePictureState, (CameraCaptureResult) input);
            default:
                return ImageCapture.i(imageCapture, takePictureState, (CameraCaptureResult) input);
        }
    }
}
