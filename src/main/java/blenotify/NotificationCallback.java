package blenotify;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import ble.BleManager;

/**
 * Sends a phone notification to the YC watch once the watch has answered the push query: the
 * payload is the app type, the title length and the UTF-8 title and text. The final answer goes
 * to the callback it was given.
 */
public final class NotificationCallback implements BleManager.DataResponse {
    public static final int PUSH_COMMAND = 523;

    public final int type;
    public final BleManager.DataResponse callback;
    public final String title;
    public final String text;

    public NotificationCallback(int type, BleManager.DataResponse callback, String title, String text) {
        this.type = type;
        this.callback = callback;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onDataResponse(int code, float ratio, HashMap data) {
        if (code != 0) {
            if (callback != null) {
                callback.onDataResponse(code, ratio, data);
            }
            return;
        }
        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        int titleLength = Math.min(titleBytes.length, 255);
        byte[] payload = new byte[2 + titleLength + textBytes.length];
        payload[0] = (byte) type;
        payload[1] = (byte) titleLength;
        System.arraycopy(titleBytes, 0, payload, 2, titleLength);
        System.arraycopy(textBytes, 0, payload, 2 + titleLength, textBytes.length);
        BleManager.getInstance().sendData(PUSH_COMMAND, payload, callback);
    }
}
