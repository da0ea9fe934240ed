/*
 * A fixed set of five disposal entries, each a numeric code with keepFrame and transparent flags.
 */
package gif.playback;

public final class GifDisposal {
    public static final GifDisposal DEFAULT = new GifDisposal(0, true, false);
    public static final GifDisposal DO_NOT_DISPOSE = new GifDisposal(3, true, false);
    public static final GifDisposal RESTORE_BACKGROUND = new GifDisposal(4, true, false);
    public static final GifDisposal RESTORE_PREVIOUS = new GifDisposal(2, false, false);
    /**
     * VALUES[i].code equals i for 0 to 4, so a code can be used directly as an index; the code-1
     * entry exists only here and is the only one with transparent set.
     */
    public static final GifDisposal[] VALUES = {DEFAULT, new GifDisposal(1, true, true), RESTORE_PREVIOUS, DO_NOT_DISPOSE, RESTORE_BACKGROUND};
    public final int code;
    public final boolean keepFrame;
    public final boolean transparent;

    public GifDisposal(int code, boolean keepFrame, boolean transparent) {
        this.code = code;
        this.keepFrame = keepFrame;
        this.transparent = transparent;
    }
}
