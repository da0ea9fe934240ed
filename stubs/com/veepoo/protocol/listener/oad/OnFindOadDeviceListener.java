// Stand-in for the watch SDK's listener of the search for a watch in firmware update mode.
package com.veepoo.protocol.listener.oad;

public interface OnFindOadDeviceListener {
    void findOadDevice(String oadAddress);
    void unfindDeviceInOad();
}
