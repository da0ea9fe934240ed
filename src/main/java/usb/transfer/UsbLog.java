package usb.transfer;

import android.util.Log;

/**
 * Log of the USB transfer, under the sender's name.
 */
public final class UsbLog {
    private UsbLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
