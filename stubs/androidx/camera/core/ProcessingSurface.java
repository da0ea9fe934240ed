// Stands for CameraX's ProcessingSurface (camera-core 1.0): there is no surface to release.
package androidx.camera.core;

public final class ProcessingSurface {

    public static void c(ProcessingSurface surface) {
    }
}
