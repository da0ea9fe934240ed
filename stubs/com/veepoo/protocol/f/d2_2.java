// Stand-in for the Veepoo SDK's shrunk protocol writer: no watch is connected, so the command list
// is never written and the response (BluetoothKit's, which has no callback here) hears nothing.
package com.veepoo.protocol.f;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.List;

public class d2_2 {
    public static void c0(d2_2 protocol, List commands, BluetoothClient client, String mac, BleWriteResponse response) {
    }
}
