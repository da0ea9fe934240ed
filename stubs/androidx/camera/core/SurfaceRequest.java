// Stands for CameraX's SurfaceRequest (camera-core 1.0): no surface is ever requested.
package androidx.camera.core;

public final class SurfaceRequest {

    public static void e(SurfaceRequest request) {
    }
}
