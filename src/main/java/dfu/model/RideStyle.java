package dfu.model;

/**
 * Ride styles carrying raw integer codes 1, 2 and 4, read through getRawValue.
 */
public enum RideStyle {
    CASUAL(1),
    TEMPO(2),
    HAMMERFEST(4);

    private int rawValue;

    RideStyle(int value) {
        rawValue = value;
    }

    public int getRawValue() {
        return rawValue;
    }
}
