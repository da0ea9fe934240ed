package constants;

import app.config.SessionSettingsHolder;
import app.config.SettingsHolder;
import eventkeys.SportEventKeys;

/**
 * Message types of the MessageEvents that screens and the BLE service exchange.
 */
public final class EventTypes {
    /**
     * Commands for the connected watch, such as "FIND_DEVICE"; the BLE service handles them.
     */
    public static final Object DEVICE_CONTROL = SettingsHolder.settings;
    /**
     * Camera control from the watch, such as "END_CAMERA".
     */
    public static final Object CAMERA = SessionSettingsHolder.settings;
    /**
     * The sport type chosen on the statistics screen.
     */
    public static final Object SPORT_MODEL_SELECTED = SportEventKeys.TYPE;

    private EventTypes() {
    }
}
