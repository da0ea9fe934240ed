// Stands for CameraX's CameraCaptureResult (camera-core 1.0).
package androidx.camera.core.impl;

public interface CameraCaptureResult {
}
