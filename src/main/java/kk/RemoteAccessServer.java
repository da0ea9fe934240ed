package kk;

import android.util.Log;

import java.security.SecureRandom;

/**
 * A server that hands one shared object to peers who prove they know the secret: each connection
 * gets random challenge bytes and must answer with their hash together with the secret.
 */
public final class RemoteAccessServer {
    public static final SecureRandom random = new SecureRandom();
    public static final ConnectionLog logger = new ConnectionLog();

    public final byte[] secret;
    public final Object sharedObject;

    public RemoteAccessServer(byte[] secret, Object sharedObject) {
        this.secret = secret;
        this.sharedObject = sharedObject;
    }

    /** Where broken connections are reported. */
    public static final class ConnectionLog {
        public void log(String message, Throwable error) {
            Log.w("RemoteAccessServer", message, error);
        }
    }
}
