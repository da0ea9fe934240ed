package app.ble.protocol;

import android.util.Log;

import com.dradanor.orunningplus.manager.DisconnectTimerTask;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads one finished sport record (key -70) off the main thread and hands it on as a map. The
 * payload from byte 5 holds a 49-byte record in the layout of the sport history replies, then any
 * number of 16-byte GPS points. A payload shorter than one record is dropped.
 */
public final class SportDataTask implements Runnable {
    private static final String TAG = "ParserSportData";
    private static final int RECORD_SIZE = 49;
    private static final int GPS_SIZE = 16;

    public final PacketParser parser;
    public final byte[] data;
    public final DisconnectTimerTask listen;
    public final byte key;

    public SportDataTask(PacketParser parser, byte[] data, DisconnectTimerTask listen, byte key) {
        this.parser = parser;
        this.data = data;
        this.listen = listen;
        this.key = key;
    }

    @Override
    public void run() {
        int length = data.length - 5;
        if (length < RECORD_SIZE) {
            Log.d(TAG, "sport record too short: " + length);
            return;
        }
        int base = 5;
        int year = data[base + 1] + 2000;
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", data[base] & 0xff);
        map.put("year", year);
        map.put("month", (int) data[base + 2]);
        map.put("day", (int) data[base + 3]);
        map.put("hour", (int) data[base + 4]);
        map.put("minute", (int) data[base + 5]);
        map.put("second", (int) data[base + 6]);
        map.put("sportTime", readUnsigned(base + 7, 4));
        map.put("sportDistance", readUnsigned(base + 11, 4));
        map.put("sportCalorie", readUnsigned(base + 15, 4));
        int step = readUnsigned(base + 19, 4);
        map.put("sportStep", step);
        map.put("maxHeart", data[base + 23] & 0xff);
        map.put("avgHeart", data[base + 24] & 0xff);
        map.put("minHeart", data[base + 25] & 0xff);
        map.put("maxFrequency", readUnsigned(base + 26, 2));
        map.put("avgFrequency", readUnsigned(base + 28, 2));
        map.put("minFrequency", readUnsigned(base + 30, 2));
        map.put("maxPace", readUnsigned(base + 32, 2));
        map.put("avgPace", readUnsigned(base + 34, 2));
        map.put("minPace", readUnsigned(base + 36, 2));
        // The history replies fill gpsNumber from the step bytes as well; the count of points
        // actually received is the size of gpsList.
        map.put("gpsNumber", step);

        // Each point becomes "year|month|day|hour|minute|second|speed|longitude|latitude", with
        // the coordinates divided by one million, so 113950000 becomes 113.95.
        ArrayList<String> gpsList = new ArrayList<>();
        for (int offset = base + RECORD_SIZE; offset + GPS_SIZE <= data.length; offset += GPS_SIZE) {
            int speed = readUnsigned(offset + 6, 2);
            long longitude = readUnsigned(offset + 8, 4) & 0xffffffffL;
            long latitude = readUnsigned(offset + 12, 4) & 0xffffffffL;
            gpsList.add(year + "|" + data[offset + 1] + "|" + data[offset + 2] + "|" + data[offset + 3]
                    + "|" + data[offset + 4] + "|" + data[offset + 5] + "|" + speed
                    + "|" + longitude / 1E06 + "|" + latitude / 1E06);
        }
        map.put("gpsList", gpsList);
        listen.onDeviceReply(data[0], key, map);
    }

    /** Big-endian unsigned value of count bytes starting at index. */
    private int readUnsigned(int index, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (data[index + i] & 0xff);
        }
        return value;
    }
}
