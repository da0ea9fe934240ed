package listener;

/** Told each new connection state code of the watch link. */
public interface ConnectStateListener {
    void onConnectState(int state);
}
