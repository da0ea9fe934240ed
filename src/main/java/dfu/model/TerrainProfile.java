package dfu.model;

/**
 * Terrain levels carrying raw codes 0, 1 and 2 in declaration order, read through getRawValue.
 */
public enum TerrainProfile {
    MOSTLY_FLAT(0),
    ROLLING_HILLS(1),
    KILLER_CLIMBS(2);

    private int rawValue;

    TerrainProfile(int value) {
        rawValue = value;
    }

    public int getRawValue() {
        return rawValue;
    }
}
