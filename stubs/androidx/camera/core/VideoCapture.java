// Stands for CameraX's VideoCapture (camera-core 1.0), reduced to the steps its lambdas run; nothing is recorded.
package androidx.camera.core;

import android.media.MediaCodec;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class VideoCapture {

    /**
     * Releases an encoder that is no longer used.
     */
    public static void c(boolean enabled, MediaCodec codec) {
        codec.release();
    }

    /**
     * A recording that never starts ends at once.
     */
    public static void e(VideoCapture videoCapture, OnVideoSavedCallback callback, String cameraId, Size resolution, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    /**
     * Keeps the completer for whoever finishes the recording.
     */
    public static Object f(AtomicReference reference, CallbackToFutureAdapter.Completer completer) {
        reference.set(completer);
        return "VideoCapture-completer";
    }

    public interface OnVideoSavedCallback {
    }
}
