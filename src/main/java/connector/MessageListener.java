package connector;

import android.os.Bundle;

/**
 * Receives messages from a bound service, identified by their what code.
 */
public interface MessageListener {
    void onMessageReceived(int what, Bundle data);
}
