package app.ble.protocol;

import android.util.Log;

import com.dradanor.orunningplus.manager.DisconnectTimerTask;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the world clocks the watch reports (head 2, key 19) off the main thread. From byte 5 the
 * payload is a clock count, then per clock an id byte, a signed offset from UTC in quarter hours,
 * a name length and the UTF-8 name. Each clock is added to list as a map with "id", "offset" and
 * "name", and the list is handed on when all are read; an entry running past the end stops the
 * reading there.
 */
public final class WorldClockTask implements Runnable {
    public final byte[] data;
    public final ArrayList list;
    public final DisconnectTimerTask listen;
    public final byte key;

    public WorldClockTask(byte[] data, ArrayList list, DisconnectTimerTask listen, byte key) {
        this.data = data;
        this.list = list;
        this.listen = listen;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (data.length < 6) {
            listen.onDeviceReply(data[0], key, list);
            return;
        }
        int count = data[5] & 0xff;
        int index = 6;
        for (int i = 0; i < count; i++) {
            if (index + 3 > data.length) {
                break;
            }
            int id = data[index] & 0xff;
            int offset = data[index + 1];
            int nameLength = data[index + 2] & 0xff;
            if (index + 3 + nameLength > data.length) {
                break;
            }
            String name = new String(data, index + 3, nameLength, StandardCharsets.UTF_8);
            HashMap<String, Object> clock = new HashMap<>();
            clock.put("id", id);
            clock.put("offset", offset);
            clock.put("name", name);
            list.add(clock);
            index += 3 + nameLength;
        }
        Log.d("worldClocks", "world clocks read: " + list.size());
        listen.onDeviceReply(data[0], key, list);
    }
}
