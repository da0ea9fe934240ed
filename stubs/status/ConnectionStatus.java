// Stand-in for the YC watch SDK's connection state: never connected (0).
package status;

public final class ConnectionStatus {
    private ConnectionStatus() {
    }

    public static int current() {
        return 0;
    }
}
