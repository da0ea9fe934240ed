package debug;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.ServerSocket;

/**
 * A local debugging server: the task runner opens serverSocket on port and hands each accepted
 * connection to its own thread.
 */
public final class DebugServer {
    public static final Logger logger = LoggerFactory.getLogger("DebugServer");

    public final int port;
    public ServerSocket serverSocket;

    public DebugServer(int port) {
        this.port = port;
    }
}
