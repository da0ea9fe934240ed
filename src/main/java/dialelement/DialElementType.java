package dialelement;

/**
 * The kinds of element on a custom dial. Saved dials store the ordinal, and the save loop and
 * the restore code read it back by number (4 date, 5 step, ... 17 battery percent, 18 weather
 * value), so the order must not change. Ordinals 13 to 16 are never written.
 */
public enum DialElementType {
    WALLPAPER,
    DIAL,
    POINTER,
    NUMBER,
    DATE,
    STEP,
    HEART_RATE,
    DISTANCE,
    CALORIES,
    WEATHER,
    ELECTRICITY,
    WEEK,
    CUSTOM_TEXT,
    UNUSED_13,
    UNUSED_14,
    UNUSED_15,
    UNUSED_16,
    ELECTRICITY_PERCENT,
    WEATHER_VALUE
}
