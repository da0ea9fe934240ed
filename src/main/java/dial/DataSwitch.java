package dial;

/**
 * The custom-dial size the watch reports: width and height in pixels and the screen type
 * as the watch sends it.
 */
public final class DataSwitch {
    public final int kind;
    public int width;
    public int height;
    public int screenType;

    /** kind says which reply built it; the three values start at initial. */
    public DataSwitch(int kind, int initial) {
        this.kind = kind;
        this.width = initial;
        this.height = initial;
        this.screenType = initial;
    }

    @Override
    public String toString() {
        return "DataSwitch{width=" + width + ", height=" + height + ", screenType=" + screenType + '}';
    }
}
