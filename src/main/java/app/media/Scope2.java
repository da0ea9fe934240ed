/*
 * Four scope constants, each carrying a fixed integer code from 0 to 3.
 */
package app.media;

public enum Scope2 {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    Scope2(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
