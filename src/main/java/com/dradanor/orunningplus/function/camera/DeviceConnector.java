package com.dradanor.orunningplus.function.camera;

/**
 * Screen measures taken when the camera screen opens: width is always the shorter side.
 */
public final class DeviceConnector {
    public static float density;
    public static float scaledDensity;
    public static int screenWidth;
    public static int screenHeight;

    private DeviceConnector() {
    }
}
