/*
 * Reads a whole file into a byte array, and names the binder flag for one-way transactions.
 */
package com.bumptech.glide;

import android.os.IBinder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ParcelUtils {
    // Transact flag for calls that expect no reply.
    public static final int flags = IBinder.FLAG_ONEWAY;

    private ParcelUtils() {
    }

    // Reads the whole file; a missing or unreadable file gives null.
    public static byte[] readBytes(String path) {
        // A null path gives null without touching the file system.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        try (InputStream in = new FileInputStream(file)) {
            // The array is sized once from the file's length at open time, so a 10-byte file gets
            // a 10-byte array.
            byte[] buffer = new byte[(int) file.length()];
            int offset = 0;
            // read may return fewer bytes than asked for, so the loop goes on from offset until
            // the array is full or the stream ends.
            while (offset < buffer.length) {
                int read = in.read(buffer, offset, buffer.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }
}
