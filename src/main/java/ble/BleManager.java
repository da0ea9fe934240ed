package ble;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Command layer of the YC watch link: commands are sent with a callback that hears the watch's
 * answer. This build carries no transport for that link, so every command is answered at once
 * with NOT_CONNECTED.
 */
public final class BleManager {
    /**
     * Answer code of a command that could not be sent because no watch is connected.
     */
    public static final int NOT_CONNECTED = 0xFB;

    private static volatile BleManager instance;

    public ArrayList connectListeners;
    /**
     * Listeners for data the watch pushes and for replies to data requests.
     */
    public Object dataReceiveListener;
    public Object dataResponseListener;

    /**
     * The answer to one command: a code (0 for success), a progress ratio and the parsed fields.
     */
    public interface DataResponse {
        void onDataResponse(int code, float ratio, HashMap data);
    }

    public static BleManager getInstance() {
        if (instance == null) {
            synchronized (BleManager.class) {
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }

    public void sendData(int command, byte[] data, DataResponse response) {
        IntWriteCharacter(new BleRequest(command, data, response));
    }

    /**
     * Sends a prepared request.
     */
    public void IntWriteCharacter(BleRequest request) {
        if (request.response != null) {
            request.response.onDataResponse(NOT_CONNECTED, 0f, null);
        }
    }
}
