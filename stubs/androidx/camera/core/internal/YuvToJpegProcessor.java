// Stands for CameraX's YuvToJpegProcessor (camera-core 1.0); nothing is converted.
package androidx.camera.core.internal;

public final class YuvToJpegProcessor {
}
