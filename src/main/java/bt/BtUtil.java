/*
 * Normalizes Bluetooth addresses and checks whether one has a live GATT link. isDeviceConnected
 * passes the address through getTypeMac both before validating it and before comparing it with
 * each connected device's address. As a result, colon, dash or bare forms in either case all
 * match.
 */
package bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.List;
import java.util.Locale;

/**
 * Bluetooth address helpers.
 */
public abstract class BtUtil {

    /**
     * True when a GATT link to the address is up.
     */
    public static boolean isDeviceConnected(Context context, String mac) {
        // The null check must come first because getTypeMac dereferences mac. An address that is
        // still invalid after normalizing, such as "AB:CD", gives false.
        if (context == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(getTypeMac(mac))) {
            return false;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            List<BluetoothDevice> devices = manager.getConnectedDevices(BluetoothProfile.GATT);
            for (BluetoothDevice device : devices) {
                if (device.getAddress().equalsIgnoreCase(getTypeMac(mac))) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            // If the platform refuses the query, the device counts as not connected.
            return false;
        }
        return false;
    }

    /**
     * The address in the form BluetoothAdapter accepts: upper case, colon separated
     * ("aabbccddeeff" becomes "AA:BB:CC:DD:EE:FF").
     */
    public static String getTypeMac(String mac) {
        String hex = mac.replace(":", "").replace("-", "").toUpperCase(Locale.ROOT);
        // Any other digit count is returned only upper-cased: "ab:cd" gives "AB:CD", which
        // checkBluetoothAddress then rejects.
        if (hex.length() != 12) {
            return mac.toUpperCase(Locale.ROOT);
        }
        StringBuilder builder = new StringBuilder(17);
        // There are six pairs, at i = 0, 2, …, 10, with a colon before every pair but the first.
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                builder.append(':');
            }
            builder.append(hex, i, i + 2);
        }
        return builder.toString();
    }
}
