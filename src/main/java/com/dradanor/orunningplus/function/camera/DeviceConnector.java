package com.dradanor.orunningplus.function.camera;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Screen measures taken when the camera screen opens: width is always the shorter side.
 */
public final class DeviceConnector {
    public static float density;
    public static float scaledDensity;
    public static int screenWidth;
    public static int screenHeight;
    /** Made once by the camera screen and kept. */
    public static DeviceConnector instance;
    /** Orders camera sizes by width, smallest first. */
    public final Comparator<Camera.Size> sizeComparator = (a, b) -> Integer.compare(a.width, b.width);

    public DeviceConnector() {
    }
}
