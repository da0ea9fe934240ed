package broadcast;

import constants.EventTypes;

/**
 * Message type of the commands for the connected watch, such as "FIND_DEVICE"; the BLE service
 * handles them.
 */
public final class DeviceBroadcast {
    public static final Object DEVICE_MESSAGE = EventTypes.DEVICE_CONTROL;

    private DeviceBroadcast() {
    }
}
