package common;

/** Settings of the watch packet protocol shared by the parser and the command builder. */
public final class Config {
    /**
     * How frames are checked: 0 uses the byte-sum checksum, anything else CRC-16. It must match
     * what the watch sends.
     */
    public static int mode = 0;

    private Config() {
    }
}
