// Stands for CameraX's ImageAnalysisNonBlockingAnalyzer (camera-core 1.0): no image is ever cached.
package androidx.camera.core;

public final class ImageAnalysisNonBlockingAnalyzer {

    public void analyzeCachedImage() {
    }
}
