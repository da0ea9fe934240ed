// Stand-in for a BluetoothKit scan result.
package com.inuker.bluetooth.library.search;

public class SearchResult {
    public int rssi;
}
