package bleio;

/**
 * The key that encrypts the link to the YC watch; writing an empty key forgets it when the watch
 * is disconnected.
 */
public final class AESio {
    private static volatile String key = "";

    private AESio() {
    }

    public static void write(String value) {
        key = value == null ? "" : value;
    }
}
