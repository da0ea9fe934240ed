package device;

import com.dradanor.orunningplus.bean.DeviceInfo;

/**
 * The device type of a bound watch, as the firmware server and analytics take it.
 */
public final class DeviceTypeUtils {

    private DeviceTypeUtils() {
    }

    /** The stored type ("DEVICE_VEEPOO" ...), or "" when none is known. */
    public static String getDeviceType(DeviceInfo deviceInfo) {
        if (deviceInfo == null || deviceInfo.getDeviceType() == null) {
            return "";
        }
        return deviceInfo.getDeviceType();
    }
}
